/*
 * Signs a visit in through the class repository by visit id; a null visit returns null without
 * calling the repository.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.common.Interactor

class SignClientInToClass(private val classRepository: IClassRepository): Interactor<Visit, Visit?>() {

    override suspend fun call(param: Visit?): Visit? = param?.let {
        classRepository.signClientInToClass(it.id)
    }
}
