/*
 * Gson maps a user JSON object here; device_name is exposed as connectedDeviceName and profile_url
 * as profileUrl.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

/**
 * status is a non-null Int, so an absent key leaves it at 0, not null.
 */
data class UserDto(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("username")
    val username: String?,
    @SerializedName("profile_url")
    val profileUrl: String?,
    @SerializedName("device_name")
    val connectedDeviceName: String?,
)
