package com.galrelor.checkin.universalaccount

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

/**
 * One row per account id; several rows may share a siteId.
 */
@Entity(tableName = "universalaccount")
class UniversalAccountModel(
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "siteId")
    val siteId: String,

    @ColumnInfo(name = "regionId")
    val regionId: String?,
) : CacheModel()
