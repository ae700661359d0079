package com.ixmelia.btv.domain.models

/**
 * Pairs a token string with its timeToLive value as a Long.
 */
data class TvToken(
    val token: String,
    val timeToLive: Long
)
