/*
 * Gson request body that picks a channel, sent under the JSON key channel_id.
 */
package com.ixmelia.btv.data.remote.request

import com.google.gson.annotations.SerializedName
import com.ixmelia.btv.domain.util.DateTimeUtils

/**
 * When no date is passed, DateTimeUtils supplies one each time an instance is built.
 */
data class ChannelDetailRequest(
    @SerializedName("channel_id")
    val identifier: String,
    @SerializedName("date")
    val date: String = DateTimeUtils.getCurrentDate(),
    @SerializedName("device")
    val device: String = "android"
)
