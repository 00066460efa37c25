/*
 * Keeps the selected site location in ILocationStorage and reads it back as a flow. It also
 * fetches a business's locations over the SOAP SiteApi and maps the nested response into
 * SiteLocation values.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.sitelocation.SiteLocation
import com.galrelor.checkin.soap.business.SiteApi
import com.galrelor.checkin.soap.v5_0_1.model.business.GetLocationsResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(
    private val soapSiteApi: SiteApi,
    private val locationStorage: ILocationStorage
) : ILocationRepository {

    // Id of the online store location, which is left out of the location list
    private val onlineStoreId = 98

    override fun getLocation(): Flow<SiteLocation?> {
        return locationStorage.get()
    }

    override suspend fun getLocations(businessId: String): List<SiteLocation> {
        val response = soapSiteApi.getLocations(businessId)
        return toModel(response) ?: emptyList()
    }

    override suspend fun setLocation(location: SiteLocation?) {
        locationStorage.set(location)
    }

    private fun toModel(response: GetLocationsResponse): List<SiteLocation>? {
        val locations = response.body?.response?.result?.locations
        // If any level of the response nesting is missing, this returns null and getLocations
        // returns an empty list instead. Entries with a null id are dropped, and a null name
        // becomes an empty string.
        return locations
            ?.filter { it.id != onlineStoreId }
            ?.mapNotNull { it.id?.let { id -> SiteLocation(id.toString(), it.name.orEmpty()) } }
    }
}
