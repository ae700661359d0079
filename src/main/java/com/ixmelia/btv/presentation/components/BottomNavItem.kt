/*
 * Defines the fixed set of bottom navigation tabs. Each tab pairs a title string resource and an
 * icon drawable with the route of its generated destination. The items list holds them in the
 * order Home, More.
 */
package com.ixmelia.btv.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ramcosta.composedestinations.generated.destinations.HomeScreenDestination
import com.ramcosta.composedestinations.generated.destinations.MoreScreenDestination
import com.ixmelia.btv.R

sealed class BottomNavItem(
    @StringRes
    val titleResId: Int,
    @DrawableRes
    val drawableId: Int,
    val route: String
) {

    data object Home : BottomNavItem(
        titleResId = R.string.home,
        drawableId = R.drawable.ic_home,
        route = HomeScreenDestination.route
    )

    data object More : BottomNavItem(
        titleResId = R.string.more,
        drawableId = R.drawable.ic_more,
        route = MoreScreenDestination.route
    )

    companion object {
        val items = listOf(Home, More)
    }
}
