package com.galrelor.checkin.universalaccount

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

/**
 * One row per account id; several rows may share a site_id.
 */
@Entity(tableName = "universal_account")
class UniversalAccountModel(
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "site_id")
    val siteId: String,

    @ColumnInfo(name = "region_id")
    val regionId: String?,
) : CacheModel()
