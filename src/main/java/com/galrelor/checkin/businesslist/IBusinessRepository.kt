/*
 * Contract for searching businesses, looking up a site's region, and storing the selected
 * business.
 */
package com.galrelor.checkin.businesslist

import kotlinx.coroutines.flow.Flow

interface IBusinessRepository {
    fun getBusinessList(query: String): Flow<List<Business>>
    suspend fun getRegionId(siteId: String?): String?

    suspend fun setBusiness(business: Business?)
    fun getBusiness(): Flow<Business?>
}
