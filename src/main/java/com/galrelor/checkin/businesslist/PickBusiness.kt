/*
 * On each call, passes the chosen business, or null, straight to the business repository.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.common.HotInteractor

class PickBusiness(private val businessRepository: IBusinessRepository)
    : HotInteractor<Business, Unit>() {

    override suspend fun call(business: Business?) {
        businessRepository.setBusiness(business)
    }
}
