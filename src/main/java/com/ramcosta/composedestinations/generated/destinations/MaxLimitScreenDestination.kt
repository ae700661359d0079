/*
 * Navigation destination for the max-limit screen, whose one mandatory string argument
 * maxLimitImage travels as a path segment. The invoke overloads serialize that value into a
 * Direction, arguments declares its string nav type, the argsFrom overloads read it back from a
 * Bundle or SavedStateHandle into MaxLimitScreenDestinationNavArgs, and Content hands it to
 * MaxLimitScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ixmelia.btv.presentation.features.limit.MaxLimitScreen

object MaxLimitScreenDestination : BaseRoute(), TypedDestinationSpec<MaxLimitScreenDestinationNavArgs> {
  override val baseRoute: String = "max_limit_screen"

  /**
   * The {maxLimitImage} placeholder must match the name used in arguments and in both argsFrom
   * overloads.
   */
  override val route: String = "${baseRoute}/{maxLimitImage}"

  override fun invoke(navArgs: MaxLimitScreenDestinationNavArgs): Direction = invoke(
      maxLimitImage = navArgs.maxLimitImage
      )

  /**
   * The value is serialized with stringNavType before being appended; e.g. maxLimitImage "x" gives
   * the route "max_limit_screen/x".
   */
  operator fun invoke(maxLimitImage: String): Direction = Direction(
      """${baseRoute}/${stringNavType.serializeValue("maxLimitImage", maxLimitImage)}""")

  override val arguments: List<NamedNavArgument>
    get() = listOf(
      navArgument("maxLimitImage") {
      type = stringNavType
    }
      )

  @Composable
  override fun DestinationScope<MaxLimitScreenDestinationNavArgs>.Content() {
    MaxLimitScreen(
      navigator = destinationsNavigator,
      maxLimitImage = navArgs.maxLimitImage
    )
  }

  /**
   * A missing or null value throws RuntimeException instead of building args, since the field is
   * non-null.
   */
  override fun argsFrom(bundle: Bundle?): MaxLimitScreenDestinationNavArgs =
      MaxLimitScreenDestinationNavArgs(maxLimitImage = stringNavType.safeGet(bundle,
      "maxLimitImage") ?: throw RuntimeException(
      "'maxLimitImage' argument is mandatory, but was not present!"))

  override fun argsFrom(savedStateHandle: SavedStateHandle): MaxLimitScreenDestinationNavArgs =
      MaxLimitScreenDestinationNavArgs(maxLimitImage =
      stringNavType.get(savedStateHandle, "maxLimitImage") ?: throw RuntimeException(
      "'maxLimitImage' argument is mandatory, but was not present!"))

  override fun toString(): String {
    return "MaxLimitScreenDestination"
  }
}
