/*
 * Exposes the stored selected site location as a flow; the parameter is unused and may be null.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.common.FlowInteractor
import com.galrelor.checkin.sitelocation.SiteLocation

class GetSelectedBusinessLocation(private val locationRepository: ILocationRepository) : FlowInteractor<Void?, SiteLocation?> {
    override fun invoke(param: Void?) = locationRepository.getLocation()
}
