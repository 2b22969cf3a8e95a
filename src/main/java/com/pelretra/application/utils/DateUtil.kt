/*
 * Formats timestamps and durations for the chat screens with Android's DateUtils and DateFormat,
 * in the device's locale and time zone. getLastSeenTime reuses getChatDate, and the
 * disappearing-message notice reuses getDisplayTime.
 */
package com.pelretra.application.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.pelretra.R
import java.util.Locale

/** The dates that the chat lists show. */
class DateUtil {
    companion object {
        /** The time for today, the weekday within the week, else the date. */
        fun getChatDate(context: Context, timestamp: Long): String = when {
            // Shows the time in the device's 12- or 24-hour setting.
            DateUtils.isToday(timestamp) -> DateFormat.getTimeFormat(context).format(timestamp)
            // Within seven days of now the weekday shows abbreviated, such as Mon. A future
            // timestamp also lands here, because its difference is negative.
            System.currentTimeMillis() - timestamp < DateUtils.WEEK_IN_MILLIS ->
                DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY)
            else -> DateFormat.getDateFormat(context).format(timestamp)
        }

        /** The header over a day's messages: today, yesterday, or the date. */
        fun getChatDateStickyHeader(context: Context, timestamp: Long): String = when {
            DateUtils.isToday(timestamp) -> context.getString(R.string.txt_today)
            // Adding a day makes isToday test for yesterday.
            DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS) -> context.getString(R.string.txt_yesterday)
            else -> DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_DATE)
        }

        /** When a user who is away was last online, as the chat lists date it. */
        fun getLastSeenTime(context: Context, timestamp: Long): String =
            context.getString(R.string.txt_last_seen, getChatDate(context, timestamp))

        /** A length of time in milliseconds as a clock shows it: 05:00, or 1:05:00 from an hour on. */
        fun getDisplayTime(millis: Long): String = DateUtils.formatElapsedTime(millis / 1000)

        /** A call's running time in milliseconds as its timer shows it: 01:05, or 00:01:05 with [withHours] (and from an hour on). */
        fun getTimerString(millis: Long, withHours: Boolean): String {
            // Keeps whole seconds and drops the rest, so 65,999 ms reads as 01:05.
            val seconds = millis / 1000
            val hours = seconds / 3600
            // For example, 3,725,000 ms is 3725 s: 1 h, 62 % 60 = 2 min and 5 s, giving 01:02:05.
            // Locale.US keeps the digits ASCII.
            return if (withHours || hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
            else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }

        /** The notice that a chat's messages disappear, with how long after. */
        fun getDisplayTimeForDisappearingMessage(context: Context, millis: Long): String =
            context.getString(R.string.txt_disappearing_message_enabled, getDisplayTime(millis))
    }
}
