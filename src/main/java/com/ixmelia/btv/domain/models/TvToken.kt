package com.ixmelia.btv.domain.models

/**
 * Pairs a token string with its timeToLeave value as a Long.
 */
data class TvToken(
    val token: String,
    val timeToLeave: Long
)
