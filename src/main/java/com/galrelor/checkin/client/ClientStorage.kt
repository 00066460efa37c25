/*
 * Caches clients in the Room database and holds one in-memory selection of a client with its
 * optional service. Reads and writes convert between Client and ClientModel. The selection lives
 * only in this singleton instance, not in the database, so clear() empties the table but leaves
 * the selection as it was.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.CheckinRoomDatabase
import com.galrelor.checkin.common.singleFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class ClientStorage @Inject constructor(private val database: CheckinRoomDatabase) : IClientStorage {
  var clientAndAssociatedService: Pair<Client, ClientService?>? = null
  override fun get(clientIds: List<String>): Flow<List<Client>> = singleFlow {
    database.clientDao().get(clientIds).map { it.toModel() }
  }

  override suspend fun add(client: Client) {
    database.clientDao().addOrUpdate(client.toModel())
  }

  override suspend fun add(clients: List<Client>) {
    database.clientDao().addOrUpdate(clients.map { it.toModel() })
  }

  override fun selectClient(client: Client?, associatedService: ClientService?) {
    // A null client clears the selection and drops any service passed with it.
    clientAndAssociatedService = if (client != null) {
      client to associatedService
    } else null
  }

  override fun getSelectedClient(): Pair<Client, ClientService?>? {
    return clientAndAssociatedService
  }

  override suspend fun clear() {
    database.clientDao().clear()
  }
}
