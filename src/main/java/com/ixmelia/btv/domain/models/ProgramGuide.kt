/*
 * Describes one program entry with display strings plus Long start and end timestamps.
 */
package com.ixmelia.btv.domain.models

data class ProgramGuide(
    val channelId: String,
    val id: Int,
    val producer: String,
    val programDate: String,
    val programName: String,
    val programTime: String,
    val amPm: String,
    val uploadedAt: String,
    val startTimeStamp: Long,
    val endTimeStamp: Long
)
