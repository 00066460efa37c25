/*
 * On each call, hands the chosen site location, or null, to the location repository and returns
 * nothing.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.common.HotInteractor
import com.galrelor.checkin.sitelocation.SiteLocation

class PickBusinessLocation(private val locationRepository: ILocationRepository)
    : HotInteractor<SiteLocation, Unit>() {

    override suspend fun call(location: SiteLocation?) {
        locationRepository.setLocation(location)
    }
}
