/*
 * Declares visit storage: reads by visit ids or class id return Flows, while writes, invalidation,
 * cleanup and clearing suspend.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.time.Time
import kotlinx.coroutines.flow.Flow

interface IVisitStorage {

    fun get(visitIds: List<String>): Flow<List<Visit>>
    fun getByClassId(classId: String): Flow<List<Visit>>
    suspend fun add(visit: Visit)
    suspend fun add(visits: List<Visit>)
    suspend fun invalidateByClassId(classId: String)
    suspend fun cleanUp(currentTime: Time)
    suspend fun clear()
}
