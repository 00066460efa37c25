/*
 * Returns the client and service last selected in storage, or null when none is selected; the
 * parameter is unused.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.common.Interactor

class GetSelectedClient(private val clientStorage: IClientStorage): Interactor<Nothing?, Pair<Client, ClientService?>?>() {
  override suspend fun call(param: Nothing?): Pair<Client, ClientService?>? {
    return clientStorage.getSelectedClient()
  }
}
