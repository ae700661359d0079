/*
 * Holds one parsed channel detail response: the server's current time, the channel record, and its
 * program schedule.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

data class ChannelDetailDto(
    @SerializedName("current_time")
    val currentTime: Long?,

    @SerializedName("channel_details")
    val channel: ChannelDto?,

    @SerializedName("program_schedule")
    val programGuides: List<ProgramGuideDto>?
)
