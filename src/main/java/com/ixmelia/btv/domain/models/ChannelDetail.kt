/*
 * Pairs a channel with its program guides and a time value, plus an empty default instance.
 */
package com.ixmelia.btv.domain.models

data class ChannelDetail(
    val currentTime: Long,
    val channel: Channel,
    val programGuides :List<ProgramGuide>
) {
    companion object {
        val empty = ChannelDetail(0, Channel.empty, listOf())
    }
}
