package com.galrelor.checkin.client

import kotlinx.coroutines.flow.Flow

/**
 * All requests that should go through [com.galrelor.checkin.api] to retrieve [Client]
 * data should be handled through here. This will ensure that sites don't need to worry about
 * checking the cache before going to the API, as the repository will implement this logic for them.
 */
interface IClientRepository {
  /**
   * Returns the current local data for clients that correspond to the specified [clientIds].
   * Should this be unavailable for some requestedClients, this function will request the
   * data from the server. No filtering is applied to the returned list of [Client].
   */
  suspend fun getClients(clientIds: List<String>): List<Client>

  /**
   * Returns a ClientId, the type getClientCrossRegionalAssociations takes.
   * GetIsClientCrossRegional treats a null and an empty association list alike, as not
   * cross-regional.
   */
  suspend fun importClient(client: Client): ClientId?

  /**
   * Returns the current cross regional associations for a specified clientID.
   */
  suspend fun getClientCrossRegionalAssociations(clientId: ClientId): List<CrossRegionalAssociation>?

  suspend fun clear()
  
  /**
   * Returns a filtered list of clients depending on a string that matters for the search of a client.
   *
   * > **Warning:** This function may result in network calls.
   *
   * @param search The string to filter the clients.
   */
  fun getClientsBySearch(search: String): Flow<List<Client>>
}
