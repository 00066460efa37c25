/*
 * Contract for fetching a business's site locations and storing the one location chosen.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.sitelocation.SiteLocation

import kotlinx.coroutines.flow.Flow

interface ILocationRepository {
    suspend fun getLocations(businessId: String): List<SiteLocation>

    suspend fun setLocation(location: SiteLocation?)
    fun getLocation(): Flow<SiteLocation?>
}
