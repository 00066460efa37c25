/*
 * Declares suspending operations to load a class's visits paired with their clients, and to update
 * or discard stored visits.
 */
package com.galrelor.checkin.client

interface IVisitRepository {

    suspend fun getVisitsByClassId(classId: String, refresh: Boolean = false): List<Pair<Visit, Client>>
    suspend fun updateVisit(visitId: String, signedIn: Boolean? = null): Visit?
    suspend fun invalidateClassVisits(classId: String)
    suspend fun cleanUp(currentTime: String)
    suspend fun clear()
}
