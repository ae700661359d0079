/*
 * Holds the max-limit screen's single required argument, the image string.
 */
package com.ramcosta.composedestinations.generated.destinations

data class MaxLimitScreenDestinationNavArgs(
  val maxLimitImage: String,
)
