/*
 * Reports whether a client has cross-regional associations; a null id, a null list or an empty
 * list all give false.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.common.Interactor

class GetIsClientCrossRegional(private val clientRepository: IClientRepository) : Interactor<ClientId?, Boolean>() {
  override suspend fun call(param: ClientId?): Boolean {
    return param?.let {
      !clientRepository.getClientCrossRegionalAssociations(it).isNullOrEmpty()
    } ?: false
  }
}
