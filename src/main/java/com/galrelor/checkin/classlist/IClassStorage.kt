/*
 * Local class store: a range-queried flow, inserts, clearing and pruning by Time, flows for count
 * and oldest timestamp, plus a synchronous selected-class slot that PickClass writes.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.time.Time
import kotlinx.coroutines.flow.Flow
import kotlin.ranges.ClosedRange

interface IClassStorage {
    fun get(dateRange: ClosedRange<String>): Flow<List<Class>>
    suspend fun add(classes: List<Class>)
    suspend fun add(classToAdd: Class)
    suspend fun clear()
    suspend fun cleanUp(currentTime: Time)
    fun getOldestTimestamp(): Flow<Long?>
    fun getCount(): Flow<Int>
    fun getSelectedClass(): Class?
    fun selectClass(classToSelect: Class)
}
