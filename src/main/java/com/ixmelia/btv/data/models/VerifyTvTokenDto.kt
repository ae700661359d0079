/*
 * Gson model for a token verification reply: an optional message and name, plus an integer status.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

data class VerifyTvTokenDto(
    @SerializedName("message") val message: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("status") val status: Int
)
