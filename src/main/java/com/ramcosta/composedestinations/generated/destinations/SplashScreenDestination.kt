/*
 * Declares the splash destination, which takes no arguments and whose route and baseRoute are the
 * same. Content shows SplashScreen with the navigator.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ixmelia.btv.presentation.features.splash.SplashScreen

object SplashScreenDestination : BaseRoute(), DirectionDestinationSpec {
	override val route: String = "splash_screen"

	override val baseRoute: String = "splash_screen"

	/**
	 * The object is itself a Direction, so navigating needs no path building and invoke returns it
	 * as is.
	 */
	operator fun invoke(): Direction {
		return this
	}

	@Composable
	override fun DestinationScope<Unit>.Content() {
		SplashScreen(navigator = destinationsNavigator)
	}

	override fun toString(): String {
		return "SplashScreenDestination"
	}
}
