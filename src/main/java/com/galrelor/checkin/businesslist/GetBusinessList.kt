/*
 * Turns search text into a flow of matching businesses. Non-blank text is passed to an
 * ExpensiveCallBuffer, which queries the repository. Null or blank text cancels that buffer and
 * emits an empty list.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.common.ExpensiveCallBuffer
import com.galrelor.checkin.common.FlowInteractor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single

class GetBusinessList(private val repository: IBusinessRepository) :
        FlowInteractor<String?, List<Business>> {
    /**
     * Trims each query, then takes the repository flow's only list; single() throws if that flow
     * emits no value or more than one.
     */
    private val callBuffer = ExpensiveCallBuffer<List<Business>> { param ->
        repository.getBusinessList(param.trim()).single()
    }

    override fun invoke(param: String?): Flow<List<Business>> {
        return if (!param.isNullOrBlank()) {
            callBuffer.bufferQuery(param)
        } else {
            // Cancelling first keeps earlier buffered work from competing with the empty result
            // for cleared input.
            callBuffer.cancel()
            flowOf(listOf())
        }
    }
}
