package com.ramcosta.composedestinations.generated.destinations

/**
 * The property name must match the route key identifier, which is read from the bundle and the
 * SavedStateHandle.
 */
data class PlayerScreenDestinationNavArgs(
  val identifier: String,
)
