/*
 * Searches clients by text through an ExpensiveCallBuffer around the repository search. Empty or
 * null text cancels any buffered query and returns an empty list.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.common.ExpensiveCallBuffer
import com.galrelor.checkin.common.Interactor
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.singleOrNull
import java.util.concurrent.CancellationException

class SearchClients(private val clientRepository: IClientRepository) : Interactor<String, List<Client>>() {

    /**
     * single() fails unless the repository search flow emits exactly one list.
     */
    private val callBuffer: ExpensiveCallBuffer<List<Client>> = ExpensiveCallBuffer {text ->
        clientRepository.getClientsBySearch(text).single()
    }

    override suspend fun call(param: String?): List<Client> {
        return if(param.isNullOrEmpty()) {
            callBuffer.cancel()
            emptyList()
        } else {
            // No result means the buffered query was superseded.
            (callBuffer.bufferQuery(param).singleOrNull() ?: throw CancellationException())
        }
    }
}
