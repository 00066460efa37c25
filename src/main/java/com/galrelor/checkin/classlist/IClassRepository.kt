/*
 * Contract for class data: a flow of classes paired with staff over a string date range, and
 * suspend calls to book a client, sign in a visit, clear, and prune by time.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.common.Result
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.ClosedRange

interface IClassRepository {
    fun getClassList(dateRange: ClosedRange<String>): Flow<Result<List<Pair<Class, Staff>>>>
    suspend fun addClientToClass(rssId: String, classId: String, crossRegionalBooking: Boolean): Class?
    suspend fun signClientInToClass(visitId: String): Visit?
    suspend fun clear()
    suspend fun cleanUp(currentTime: String)
}
