/*
 * Room entity for the staff table, keyed by the non-null id. The names and image URL may be null
 * and are stored in snake_case columns.
 */
package com.galrelor.checkin.staff

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

@Entity(tableName = "staff")
class StaffModel(

    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "first_name")
    val first: String?,

    @ColumnInfo(name = "last_name")
    val last: String?,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "image_url")
    val imageUrl: String?,

): CacheModel()
