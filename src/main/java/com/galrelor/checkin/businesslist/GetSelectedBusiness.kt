/*
 * Exposes the stored selected business as a flow by delegating to the repository.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.common.FlowInteractor

class GetSelectedBusiness(private val businessRepository: IBusinessRepository) : FlowInteractor<Void?, Business?> {
    override fun invoke(param: Void?) = businessRepository.getBusiness()
}
