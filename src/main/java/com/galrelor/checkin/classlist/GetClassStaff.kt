/*
 * Looks up one staff member by id; a null id returns null, and single() takes the flow's only
 * emission.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.common.Interactor
import kotlinx.coroutines.flow.single

class GetClassStaff(private val staffRepository: IStaffRepository) : Interactor<String, Staff?>() {
    override suspend fun call(param: String?): Staff? {
        return param?.let {
            staffRepository.getStaff(it).single()
        }
    }
}
