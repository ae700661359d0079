package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

/**
 * ttl maps to timeToLive; an absent status deserializes as 0.
 */
data class TvTokenDto(
    @SerializedName("status")
    val status: Int,
    @SerializedName("token")
    val token: String?,
    @SerializedName("ttl")
    val timeToLive: Long?
)
