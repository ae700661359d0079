/*
 * Navigation destination for the "more" screen at route "more_screen", taking no arguments.
 * Content renders MoreScreen with the scope's navigator and a MainViewModel from the container
 * that buildDependencies returns, passed as mainViewModel.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ixmelia.btv.presentation.activities.MainViewModel
import com.ixmelia.btv.presentation.features.more.MoreScreen

object MoreScreenDestination : BaseRoute(), DirectionDestinationSpec {
  operator fun invoke(): Direction = this

  override val baseRoute: String = "more_screen"

  /**
   * Route and base route match because there are no argument placeholders to append.
   */
  override val route: String = baseRoute

  @Composable
  override fun DestinationScope<Unit>.Content() {
    val dependencyContainer = buildDependencies()
    MoreScreen(
      navigator = destinationsNavigator,
      mainViewModel = dependencyContainer.require<MainViewModel>()
    )
  }

  override fun toString(): String {
    return "MoreScreenDestination"
  }
}
