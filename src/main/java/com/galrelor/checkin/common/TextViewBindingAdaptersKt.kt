/*
 * Data-binding adapters that write Date and Time values into TextViews through the toLocal…
 * formatting extensions. A null value sets the text to null.
 */
@file:JvmName("TextViewBindingAdaptersKt")

package com.galrelor.checkin.common

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.galrelor.checkin.R
import com.galrelor.checkin.time.Time
import java.util.Date

@BindingAdapter("time")
fun TextView.bindTimeText(time: Date?) {
    text = time?.let { it.toLocalTimeString(context) }
}

/**
 * requireAll = false lets a layout set any subset of these attributes. Time attributes that are
 * not set arrive as null.
 */
@BindingAdapter(
    value = ["timeRangeStart", "timeRangeEnd", "timeRangeString"],
    requireAll = false
)
fun TextView.bindTimeText(timeRangeStart: Time?, timeRangeEnd: Time?, timeRangeString: String) {
    val context = context
    // Equal start and end times show the TBD string instead of a range. This includes the case
    // where both are absent.
    if (timeRangeStart?.time == timeRangeEnd?.time) {
        text = resources.getString(R.string.class_time_tbd)
    } else {
        val startDate = timeRangeStart?.toPrettyLocalDateString(context)
        val startTime = timeRangeStart?.toLocalTimeString(context)
        val endTime = timeRangeEnd?.toLocalTimeString(context)

        // timeRangeString must take three arguments in this order: start date, start time, end
        // time.
        text = String.format(timeRangeString, startDate, startTime, endTime)
    }
}

@BindingAdapter("date")
fun TextView.bindDateText(date: Date?) {
    text = date?.let { it.toLocalDateString(context) }
}

@BindingAdapter("date")
fun TextView.bindDateText(date: Time?) {
    text = date?.let { it.toLocalDateString(context) }
}

@BindingAdapter("fullDate")
fun TextView.bindFullDateText(date: Date?) {
    text = date?.let { it.toLocalFullDateString(context) }
}

@BindingAdapter("fullDate")
fun TextView.bindFullDateText(date: Time?) {
    text = date?.let { it.toLocalFullDateString(context) }
}
