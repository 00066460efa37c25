package com.galrelor.checkin.client

import kotlinx.coroutines.flow.Flow

/**
 * Selection calls do not suspend and, in ClientStorage, stay in memory, while get, add and clear
 * use the database. Clearing stored clients does not reset the selection.
 */
interface IClientStorage {
  /**
   * Returns a flow of the client data for the provided [clientIds]. Users of this function
   * should be aware that other tabs may modify the stored client data, and that this flow may
   * be updated at any time.
   */
  fun get(clientIds: List<String>): Flow<List<Client>>

  /**
   * Adds a client to the storage. This should only be used the first time that client data
   * is retrieved (i.e. when it is queried by search) or when first displaying client information
   * in a view (e.g. Currently Checked In). A lack of data in this storage may cause an API call
   * to request the data from the server.
   */
  suspend fun add(client: Client)

  /**
   * Add multiple [clients] to storage.
   */
  suspend fun add(clients: List<Client>)

  /**
   * Select a client for performing actions.
   */
  fun selectClient(client: Client?, associatedService: ClientService?)

  /**
   * Grab the selected client and their chosen service.
   */
  fun getSelectedClient(): Pair<Client, ClientService?>?
  
  suspend fun clear()
}
