/*
 * Pairs an integer index with a program name as a plain value.
 */
package com.ixmelia.btv.domain.models

data class NowWatching(
    val currentIndex: Int,
    val programName: String
)
