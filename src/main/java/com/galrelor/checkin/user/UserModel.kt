package com.galrelor.checkin.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

/**
 * The signed-in staff user; UserStorage keeps at most one row.
 */
@Entity(tableName = "user")
class UserModel(
    @PrimaryKey
    val id: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val type: String?
) : CacheModel()
