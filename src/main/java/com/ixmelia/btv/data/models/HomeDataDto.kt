/*
 * Gson fills these fields by their serialized keys, and any key missing from the JSON leaves its
 * property null, lists included.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

data class HomeDataDto(
    @SerializedName("slider")
    val sliders: List<SliderDto>?,
    @SerializedName("channel_list")
    val channels: List<ChannelDto>?,
    @SerializedName("country")
    val country : String?,
    @SerializedName("current_version")
    val currentVersion : Int?

)
