/*
 * Loads the visits for one class, each paired with its client, from the visit repository.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.common.Interactor

class GetClassClients(private val visitRepository: IVisitRepository) :
    Interactor<GetClassClients.Request, List<Pair<Visit, Client>>>() {
    class Request(val classId: String, val refresh: Boolean)

    override suspend fun call(param: Request?): List<Pair<Visit, Client>> {
        param ?: return emptyList()
        /**
         * Both a null request and a null repository result give an empty list, so callers never
         * receive null.
         */
        return visitRepository.getVisitsByClassId(param.classId, param.refresh) ?: emptyList()
    }
}
