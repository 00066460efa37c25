/*
 * Room entity for a cached location keyed by id, with extension mappers that convert to and from
 * SiteLocation by copying id and name.
 */
package com.galrelor.checkin.location

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel
import com.galrelor.checkin.sitelocation.SiteLocation

@Entity(tableName = LocationModel.TABLE)
data class LocationModel(
    @PrimaryKey
    val id: String,
    val name: String,
): CacheModel() {
    companion object{
        /**
         * Must stay a compile-time constant because LocationDao's query strings embed it.
         */
        const val TABLE:String = "location"
    }
}

fun LocationModel.toModel(): SiteLocation = SiteLocation(id = id, name = name)
fun SiteLocation.toModel(): LocationModel = LocationModel(id = id, name = name)
