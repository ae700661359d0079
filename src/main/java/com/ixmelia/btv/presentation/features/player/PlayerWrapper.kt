/*
 * Data holder wrapping a Media3 Player instance in one value.
 */
package com.ixmelia.btv.presentation.features.player

import androidx.media3.common.Player

data class PlayerWrapper(
    val exoPlayer: Player,
)
