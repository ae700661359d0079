/*
 * Immutable snapshot of the player screen: loading flag, Media3 playback state, optional error
 * text, channel details, built stream URL and viewer count.
 */
package com.ixmelia.btv.presentation.features.player

import androidx.media3.common.Player
import com.ixmelia.btv.domain.models.ChannelDetail
import com.ixmelia.btv.domain.models.Count
import com.ixmelia.btv.domain.util.UiText

data class PlayerUiState(
    val isLoading: Boolean = false,
    val playerState: Int = Player.STATE_IDLE,
    val error: UiText? = null,
    val channelDetail: ChannelDetail = ChannelDetail.empty,
    val videoUrl : String = "",
    val count : Count = Count.empty,

    )
