/*
 * Room entity for the cached business, keyed by id and holding the same four values as Business.
 */
package com.galrelor.checkin.business

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

@Entity(tableName = "business")
class BusinessModel(
        @PrimaryKey
        val id: String,
        val name: String?,
        val logoUrl: String?,
        val mobileLogoUrl: String?
) : CacheModel()
