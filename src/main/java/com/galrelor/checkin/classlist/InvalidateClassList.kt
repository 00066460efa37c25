package com.galrelor.checkin.classlist

import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.common.Interactor

/***
 * Interactor to ask for an aggressive refresh of the class list. This clears the locally held
 * classes and visits.
 */
class InvalidateClassList(private val classRepository: IClassRepository, private val visitRepository: IVisitRepository): Interactor<Void?, Unit>() {
    /**
     * Classes are cleared before visits; each call suspends, so the second starts only after the
     * first completes.
     */
    override suspend fun call(param: Void?) {
        classRepository.clear()
        visitRepository.clear()
    }
}
