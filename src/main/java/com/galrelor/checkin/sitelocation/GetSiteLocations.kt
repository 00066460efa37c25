/*
 * Gets the current business, then that business's site locations. It returns an empty list
 * whenever the business or its id is missing, or the repository returns null.
 */
package com.galrelor.checkin.sitelocation

import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.common.Interactor
import kotlinx.coroutines.flow.single

class GetSiteLocations constructor (
    private val businessRepository: IBusinessRepository,
    private val locationRepository: ILocationRepository
) : Interactor<Void, List<SiteLocation>?>() {

    override suspend fun call(param: Void?): List<SiteLocation>? {
        // single() expects the flow to emit exactly one value and throws if it emits none or more
        // than one.
        val business: Business = businessRepository.getBusiness().single() ?: return emptyList()
        val id = business.id ?: return emptyList()
        return locationRepository.getLocations(businessId = id) ?: emptyList()
    }
}
