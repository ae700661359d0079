/*
 * Describes the player screen as a navigation destination with one mandatory string argument,
 * identifier. Callers build a Direction from an identifier, which is serialized into the path
 * after baseRoute to fill the placeholder in route. When the destination is shown, Content reads
 * the argument from navArgs and passes it with the navigator to PlayerScreen. The argsFrom methods
 * rebuild the args from a Bundle or a SavedStateHandle and throw if identifier is absent.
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
import com.ixmelia.btv.presentation.features.player.PlayerScreen

object PlayerScreenDestination : BaseRoute(), TypedDestinationSpec<PlayerScreenDestinationNavArgs> {
	/**
	 * The placeholder name must match the argument name in arguments and the key read in argsFrom.
	 */
	override val route: String = "player_screen/{identifier}"

	override val baseRoute: String = "player_screen"

	override val arguments: List<NamedNavArgument> get() = listOf(
		navArgument("identifier") {
			type = stringNavType
		}
	)

	override operator fun invoke(navArgs: PlayerScreenDestinationNavArgs): Direction {
		return invoke(navArgs.identifier)
	}

	operator fun invoke(identifier: String): Direction {
		// The value passes through serializeValue before joining the path, so the segment holds
		// its serialized form rather than necessarily the raw string.
		return Direction("${baseRoute}/${stringNavType.serializeValue("identifier", identifier)}")
	}

	@Composable
	override fun DestinationScope<PlayerScreenDestinationNavArgs>.Content() {
		val (identifier) = navArgs
		PlayerScreen(
			navigator = destinationsNavigator,
			identifier = identifier,
		)
	}

	override fun argsFrom(bundle: Bundle?): PlayerScreenDestinationNavArgs {
		return PlayerScreenDestinationNavArgs(
			identifier = stringNavType.safeGet(bundle, "identifier") ?: throw RuntimeException("'identifier' argument is mandatory, but was not present!")
		)
	}

	override fun argsFrom(savedStateHandle: SavedStateHandle): PlayerScreenDestinationNavArgs {
		return PlayerScreenDestinationNavArgs(
			identifier = stringNavType.get(savedStateHandle, "identifier") ?: throw RuntimeException("'identifier' argument is mandatory, but was not present!")
		)
	}

	override fun toString(): String {
		return "PlayerScreenDestination"
	}
}
