/*
 * Converts between the Room row and the domain Class field by field. Only the times change form:
 * they are wrapped into Time when reading and unwrapped through its time property when writing.
 */
@file:JvmName("ClassModelKt")

package com.galrelor.checkin.clazz

import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.time.Time

fun ClassModel.toModel(): Class {
    return Class(
        id = id,
        name = name,
        startTime = Time(startTime),
        endTime = Time(endTime),
        staffId = staffId,
        maxCapacity = maxCapacity,
        totalBooked = totalBooked,
        room = room,
    )
}

fun Class.toModel(): ClassModel {
    return ClassModel(
        id = id,
        name = name,
        startTime = startTime.time,
        endTime = endTime.time,
        staffId = staffId,
        maxCapacity = maxCapacity,
        totalBooked = totalBooked,
        room = room,
    )
}
