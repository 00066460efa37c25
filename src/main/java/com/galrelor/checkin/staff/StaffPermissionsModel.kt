/*
 * Room entity storing one permission string per row; because the string is the primary key, no two
 * rows can hold the same permission.
 */
package com.galrelor.checkin.staff

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

@Entity(tableName = "staffPermissions")
class StaffPermissionsModel(

    @PrimaryKey
    val permission: String,

): CacheModel()
