/*
 * Supplies client data by combining a local client store with two remote APIs: a SOAP API fetches
 * clients by id and their cross-regional associations, and a gateway API handles search and
 * import. Each remote call first reads the current business from the business repository and sends
 * its id as the site id. The private toModel extensions at the bottom turn responses into app
 * models, dropping records or leaving fields null when required fields are missing. getClients is
 * the only path here that writes fetched clients back into local storage.
 */
package com.galrelor.checkin.clients

import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.ClientId
import com.galrelor.checkin.client.ClientService
import com.galrelor.checkin.client.CrossRegionalAssociation
import com.galrelor.checkin.client.IClientRepository
import com.galrelor.checkin.client.IClientStorage
import com.galrelor.checkin.soap.v5_0_1.api.ClientApi
import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import com.galrelor.checkin.soap.v5_0_1.model.clients.CrossRegionalClientAssociation
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetClientsRequest
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetClientsResponse
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetCrossRegionalClientAssociationsRequest
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetCrossRegionalClientAssociationsResponse
import com.galrelor.checkin.time.Time
import com.galrelor.gateway.model.ClientImportResult
import com.galrelor.gateway.model.ClientSearchResponse
import com.galrelor.gateway.model.ImportXRClientRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

@Singleton
class ClientRepository @Inject constructor(
    private val soapClientApi: ClientApi,
    private val gatewayClientApi: com.galrelor.gateway.api.ClientApi,
    internal val clientStorage: IClientStorage,
    private val businessRepository: IBusinessRepository
) : IClientRepository {

    override suspend fun getClients(clientIds: List<String>): List<Client> {
        // Only go to the network when some of the requested clients are not stored locally
        val storedClients = clientStorage.get(clientIds).single()
        // The check compares counts, so it is all or nothing: asking for 3 ids with 2 of them
        // stored sends all 3 ids to the network, not just the missing one.
        if (storedClients.size == clientIds.size) {
            return storedClients
        }
        // A missing business gives a null siteId, which is still sent as the site id; this
        // function does not stop on it.
        val siteId = businessRepository.getBusiness().single()?.id
        val clients = soapClientApi
            .getClients(
                GetClientsRequest(
                    body = GetClientsRequest.Body(
                        getClients = GetClientsRequest.GetClients(
                            request = GetClientsRequest.Request(
                                siteId = siteId,
                                xmlDetail = XmlDetail.Full,
                                clientIds = clientIds
                            )
                        )
                    )
                )
            )
            .toModel()
        if (!clients.isNullOrEmpty()) {
            // The save runs in a new coroutine whose context carries the caller's Job plus the IO
            // dispatcher. It is therefore a child of the calling coroutine and is cancelled with
            // it, while this function returns without waiting for it.
            CoroutineScope(coroutineContext + Dispatchers.IO).launch {
                clientStorage.add(clients)
            }
        }
        // A response with no client list gives an empty list here, the same as a response with
        // zero clients.
        return clients.orEmpty()
    }

    override fun getClientsBySearch(search: String): Flow<List<Client>> {
        // Search results are never cached. Only the search text changes between calls; every other
        // argument is fixed.
        return gatewayClientApi
            .search(false, search, true, true, true, null, false, null, 30, 0)
            .map { it.toModel() }
    }

    override suspend fun importClient(client: Client): ClientId? {
        val siteId = businessRepository.getBusiness().single()?.id
        // masterId is parsed with toLong, so a non-numeric masterId throws NumberFormatException
        // before any request, and a null masterId is sent as null. The result is null when the
        // gateway reports no consumerId.
        return gatewayClientApi.importCrossRegionalClient(
            siteId = siteId,
            ImportXRClientRequest(
                masterId = client.masterId?.toLong(),
                firstName = client.first,
                lastName = client.last,
                email = client.email
            )
        ).toModel()

    }

    /**
     * Null when any level of the response down to the association list is missing; otherwise
     * entries with missing fields are dropped by the mapper below.
     */
    override suspend fun getClientCrossRegionalAssociations(clientId: ClientId): List<CrossRegionalAssociation>? {
        val siteId = businessRepository.getBusiness().single()?.id
        return soapClientApi
            .getCrossRegionalClientAssociations(
                body = GetCrossRegionalClientAssociationsRequest(
                    body = GetCrossRegionalClientAssociationsRequest.Body(
                        getCrossRegionalClientAssociations = GetCrossRegionalClientAssociationsRequest.GetCrossRegionalClientAssociations(
                            request = GetCrossRegionalClientAssociationsRequest.Request(
                                siteId = siteId,
                                xmlDetail = XmlDetail.Full,
                                clientId = clientId.clientId
                            )
                        )
                    )
                )
            )
            .toModel()
    }

    override suspend fun clear() {
        clientStorage.clear()
    }

    /**
     * The SOAP record's uniqueID becomes the model id and its id becomes the rssId, so the two
     * hold different values. siteId and masterId are not in this response and stay null.
     */
    private fun GetClientsResponse.toModel(): List<Client>? {
        return body?.response?.clients?.map { client ->
            Client(
                id = client.uniqueID.toString(),
                rssId = client.id,
                siteId = null,
                first = client.firstName,
                middle = client.middleName,
                last = client.lastName,
                email = client.email,
                imageUrl = client.photoUrl,
                masterId = null
            )
        }
    }

    private fun ClientSearchResponse.toModel(): List<Client> {
        // A null client list maps to empty. Entries without a clientId are dropped, not kept with
        // a blank id.
        return clients?.mapNotNull { it.toModel() }.orEmpty()
    }

    private fun com.galrelor.gateway.model.Client.toModel(): Client? {
        // The gateway's clientId becomes the model's id, and its rssId the model's rssId.
        return clientId?.let {
            Client(
                id = it.toString(),
                rssId = rssId,
                siteId = siteId?.toString(),
                first = firstName,
                middle = null,
                last = lastName,
                email = email,
                imageUrl = photoUrl,
                masterId = masterId?.toString()
            )
        }
    }

    /**
     * Null unless id, name and expirationDate are all present. A missing remaining or count
     * defaults to 0, so a service with only those three fields maps to remaining 0 and total 0.
     */
    private fun com.galrelor.checkin.soap.v5_0_1.model.clients.ClientService.toModel(): ClientService? {
        return id?.let { id ->
            name?.let { name ->
                expirationDate?.let { expirationDate ->
                    ClientService(
                        id = id,
                        name = name,
                        expirationDate = Time(expirationDate),
                        remaining = remaining ?: 0,
                        total = count ?: 0
                    )
                }
            }
        }
    }

    private fun ClientImportResult.toModel(): ClientId? {
        return consumerId?.let { ClientId(consumerId.toString()) }

    }

    private fun GetCrossRegionalClientAssociationsResponse.toModel(): List<CrossRegionalAssociation>? {
        // Null entries in the list are skipped by the safe call before mapping.
        return body?.response?.result?.crossRegionalClientAssociations?.mapNotNull { it?.toModel() }
    }
    /**
     * siteId, clientId and uniqueId must all be present or the association is dropped; the SOAP
     * uniqueId is stored as the model's rssId.
     */
    private fun CrossRegionalClientAssociation.toModel(): CrossRegionalAssociation? {
        return siteId?.let { siteId ->
            clientId?.let { clientId ->
                uniqueId?.let { uniqueId ->
                    CrossRegionalAssociation(
                        siteId = siteId,
                        clientId = clientId,
                        rssId = uniqueId
                    )
                }
            }
        }
    }
}
