/*
 * Writes navigation args into a SavedStateHandle under the same keys the destinations read them
 * from, so argsFrom(savedStateHandle) can rebuild them. Each function fills the handle it is
 * given, or a new one by default, and returns it.
 */
package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.generated.destinations.MaxLimitScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PlayerScreenDestinationNavArgs
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

fun MaxLimitScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
	stringNavType.put(handle, "maxLimitImage", maxLimitImage)
	return handle
}

fun PlayerScreenDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
	stringNavType.put(handle, "identifier", identifier)
	return handle
}
