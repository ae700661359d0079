/*
 * Gson maps one program entry's JSON keys here; every field is nullable, so absent keys arrive as
 * null.
 */
package com.ixmelia.btv.data.models

import com.google.gson.annotations.SerializedName

/**
 * Time is carried twice, as a program_time string with a separate am_pm string and as numeric
 * timestamp_start and timestamp_end values, and nothing here ties the two together.
 */
data class ProgramGuideDto(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("producer")
    val producer: String?,
    @SerializedName("program_date")
    val programDate: String?,
    @SerializedName("program_name")
    val programName: String?,
    @SerializedName("program_time")
    val programTime: String?,
    @SerializedName("am_pm")
    val amPm: String?,
    @SerializedName("uploaded_at")
    val uploadedAt: String?,
    @SerializedName("timestamp_start")
    val startTimeStamp: Long?,   // start time
    @SerializedName("timestamp_end")
    val endTimeStamp: Long?
)
