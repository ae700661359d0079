/*
 * Each item in HomeDataDto's sliders list is deserialized into this class; channel_name maps to
 * name and base_url to videoUrl.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

/**
 * identifier is declared non-null, but Gson skips Kotlin's null checks, so a missing key still
 * yields null at runtime.
 */
data class SliderDto(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("channel_name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("poster")
    val poster: String?,
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("channel_type")
    val channelType: String?,
    @SerializedName("base_url")
    val videoUrl: String?,
)
