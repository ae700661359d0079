/*
 * The player's events; the single case names the channel to switch to by its identifier.
 */
package com.ixmelia.btv.presentation.features.player

sealed interface PlayerEvent {
    data class OnChannelChanged(val identifier: String) : PlayerEvent
}
