/*
 * Resolves a client for use in the current business. A client whose siteId differs from the
 * current business id is imported through the client repository and then reloaded by the returned
 * clientId. Any other client is returned unchanged.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.common.Interactor
import kotlinx.coroutines.flow.single

class ImportClient(private val clientRepository: IClientRepository,
                   private val businessRepository: IBusinessRepository) : Interactor<Client, Client?>() {

    override suspend fun call(param: Client?): Client? {
        // A null parameter throws IllegalArgumentException instead of returning null.
        val client = requireNotNull(param) { "Cannot import null client" }
        val originalClient = if (isCrossRegional(client)) {
            // If the import returns null, the whole call returns null and no reload happens.
            clientRepository.importClient(client)?.let {
                clientRepository.getClients(listOf(it.clientId))[0]
            }
        } else {
            client
        }
        return originalClient
    }

    // A client is cross-regional when it belongs to a site other than the current business.
    private suspend fun isCrossRegional(client: Client): Boolean = client.siteId?.let { siteId ->
        siteId != businessRepository.getBusiness().single()?.id
    } ?: false
}
