/*
 * Room row for a visit. classId is indexed for the per-class reads and deletes, and a null service
 * leaves the embedded service columns null.
 */
package com.galrelor.checkin.visit

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

@Entity(tableName = "visit",
        indices = [Index(value = ["classId"], name = "classId_index")])
class VisitModel(
        @PrimaryKey
        val id: String,
        val clientId: String?,
        val classId: String?,
        val signedIn: Boolean,
        @Embedded
        val service: ClientServiceModel?,
        val spot: String?,
        val spotIconUrl: String?) : CacheModel()
