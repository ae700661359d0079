/*
 * Shared numeric constants: the two player values are Long, and MAX_LIMIT is an Int.
 */
package com.ixmelia.btv.domain.util

object Constant {
    const val MAX_LIMIT = 25200
    const val PLAYER_PROGRESS_INTERVAL = 1000L
    const val PLAYER_CONTROLS_VISIBILITY = 5000L
}
