/*
 * Reads a destination's typed navigation arguments given only their class. The reified extensions
 * pass T's class to internal overloads, which pick the destination owning that class, call its
 * argsFrom on the back stack entry or saved state handle, then cast the result to T.
 */
package com.ramcosta.composedestinations.generated

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.generated.destinations.MaxLimitScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MaxLimitScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.PlayerScreenDestination
import com.ramcosta.composedestinations.generated.destinations.PlayerScreenDestinationNavArgs
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

@Suppress("UNCHECKED_CAST")
inline fun <reified T> SavedStateHandle.navArgs() : T = navArgs(T::class.java, this)

@Suppress("UNCHECKED_CAST")
inline fun <reified T> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry) : T {
    return with(destinationWithArgsType(argsClass)) {
        argsFrom(argsContainer)
    } as T
}

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle) : T {
    return with(destinationWithArgsType(argsClass)) {
        argsFrom(argsContainer)
    } as T
}

private fun <T> destinationWithArgsType(argsClass: Class<T>) : TypedDestinationSpec<*> {
    // Each listed args class maps to one destination, which keeps the cast to T valid; e.g.
    // PlayerScreenDestinationNavArgs gives PlayerScreenDestination, and any unlisted class throws
    // IllegalStateException.
    return when (argsClass) {
        MaxLimitScreenDestinationNavArgs::class.java -> MaxLimitScreenDestination
        PlayerScreenDestinationNavArgs::class.java -> PlayerScreenDestination
        else -> throw IllegalStateException("Class $argsClass is not a destination arguments class known by this module!")
    }
}
