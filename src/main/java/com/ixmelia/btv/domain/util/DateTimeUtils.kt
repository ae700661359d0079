/*
 * Formats times as text, either a full date-time from epoch milliseconds or today's date as
 * year-month-day.
 */
package com.ixmelia.btv.domain.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    fun parseTime(timeInMillis: Long): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        val sdf = SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.getDefault())
        return sdf.format(timeInMillis)
    }

    fun getCurrentDate(): String {
        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return sdfDate.format(Date())
    }
}
