/*
 * Room row for one class in the classes table, keyed by id. Start and end times are stored as
 * strings, and cache fields come from CacheModel.
 */
package com.galrelor.checkin.clazz

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

@Entity(tableName = "classes")
class ClassModel(
    @PrimaryKey val id: String,
    val name: String,
    val startTime: String,
    val endTime: String,
    val staffId: String?,
    val maxCapacity: Int?,
    val totalBooked: Int?,
    val room: String?,
) : CacheModel()
