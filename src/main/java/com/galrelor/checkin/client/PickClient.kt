/*
 * Stores the given client and optional associated service as the selection in client storage; a
 * null request passes null for both.
 */
package com.galrelor.checkin.client

import com.galrelor.checkin.common.HotInteractor
import kotlinx.coroutines.flow.Flow

class PickClient(private val clientStorage: IClientStorage) : HotInteractor<PickClient.Request, Unit>() {
    class Request(val client: Client?, val associatedService: ClientService?)

    override suspend fun call(param: Request?) {
        clientStorage.selectClient(param?.client, param?.associatedService)
    }

    /**
     * This overload wraps its arguments in a Request and runs the hot interactor.
     */
    operator fun invoke(client: Client?, associatedService: ClientService? = null): Flow<Unit> = invoke(Request(client, associatedService))
}
