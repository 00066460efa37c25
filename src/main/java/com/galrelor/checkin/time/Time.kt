/*
 * Wraps a threetenbp LocalDateTime as an immutable, comparable time whose arithmetic and day
 * helpers each return a new Time, with text output in ISO local date-time format.
 */
package com.galrelor.checkin.time

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A data class representing time, based on a provided local date time
 */
data class Time(private val dateTime: LocalDateTime) : Comparable<Time> {
    /**
     * LocalDateTime.parse throws on text that is not an ISO local date-time.
     */
    constructor(isoDate: String) : this(LocalDateTime.parse(isoDate))

    val time: String
        get() = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    override fun compareTo(other: Time) = dateTime.compareTo(other.dateTime)

    operator fun plus(duration: Duration): Time = Time(dateTime.plus(duration.to310bp()))

    operator fun minus(duration: Duration): Time = Time(dateTime.minus(duration.to310bp()))

    fun atStartOfDay(): Time = Time(dateTime.toLocalDate().atStartOfDay())

    /**
     * Drops the time of day, so 15:00 on any day becomes 00:00 of the following day.
     */
    fun tomorrow(): Time = Time(dateTime.toLocalDate().plusDays(1).atStartOfDay())

    fun toSystemFormat(): String = dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
