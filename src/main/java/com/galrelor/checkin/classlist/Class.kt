/*
 * Holds one class's schedule, staff, room and booking figures.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.time.Time

data class Class(
    val id: String,
    val name: String,
    val startTime: Time,
    val endTime: Time,
    val staffId: String?,
    val maxCapacity: Int?,
    val totalBooked: Int?,
    val room: String?
) {
    /**
     * A null totalBooked is never full, while a null maxCapacity counts as 0, so totalBooked 0
     * already reads as full.
     */
    val isFull get() = totalBooked?.let { it >= (maxCapacity ?: 0) } == true

    fun isTbd() = startTime.time == endTime.time
}
