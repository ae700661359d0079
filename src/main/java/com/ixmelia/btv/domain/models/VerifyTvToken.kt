/*
 * Pairs a message string with a name string.
 */
package com.ixmelia.btv.domain.models

data class VerifyTvToken(
    val message: String,
    val name: String
)
