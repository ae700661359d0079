/*
 * Gson fills total_count and max_user_image from JSON; either may come back null.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

data class CountDto(
    @SerializedName("total_count")
    val totalCount: Long?,
    @SerializedName("max_user_image")
    val maxUserImage: String?
)
