package com.galrelor.checkin.common

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.galrelor.checkin.time.Time
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private lateinit var timeFormatter: SimpleDateFormat
/**
 * Fixed US locale keeps the API format free of device locale digits; no zone is set, so the device
 * zone applies.
 */
private val dateTimeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

fun initializeTimeFormatter(context: Context) {
    // The 12/24-hour choice is read only once per process; a later settings change is not picked
    // up until restart.
    if (!::timeFormatter.isInitialized) {
        timeFormatter = if (DateFormat.is24HourFormat(context)) {
            SimpleDateFormat("H:mm")
        } else {
            // hh pads the hour, for example 9:05 in the morning becomes 09:05 AM, while H:mm gives
            // 9:05.
            SimpleDateFormat("hh:mm a")
        }
    }
}

// Format used to display according to user device settings
fun Date.toLocalTimeString(context: Context): String {
    initializeTimeFormatter(context)
    return timeFormatter.format(this)
}

// Format used to display according to user device settings
fun Date.toLocalDateString(context: Context): String =
        DateUtils.formatDateTime(context, this.time,
                DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_NUMERIC_DATE
        )

// Format used to display according to user device settings
fun Date.toLocalFullDateString(context: Context): String =
        DateUtils.formatDateTime(context, this.time,
                DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_SHOW_YEAR or
                DateUtils.FORMAT_NUMERIC_DATE
        )

// Abbreviated weekday and date
fun Date.toPrettyLocalDateString(context: Context): String =
        DateUtils.formatDateTime(context, this.time,
                DateUtils.FORMAT_SHOW_WEEKDAY or
                DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_ABBREV_ALL
        )

// Format used for our API
fun Date.toDateTimeString() = dateTimeFormatter.format(this)

// Format used to display according to user device settings
fun Time.toLocalTimeString(context: Context): String =
        dateTimeFormatter.parse(this.time).toLocalTimeString(context)

// Format used to display according to user device settings
@Throws(ParseException::class)
fun Time.toLocalDateString(context: Context): String =
        dateTimeFormatter.parse(this.time).toLocalDateString(context)

// Format used to display according to user device settings
fun Time.toLocalFullDateString(context: Context): String =
        dateTimeFormatter.parse(this.time).toLocalFullDateString(context)

// Format used to display according to user device settings
fun Time.toPrettyLocalDateString(context: Context): String =
        dateTimeFormatter.parse(this.time).toPrettyLocalDateString(context)
