/*
 * Starts the use case at once on its own scope, rather than waiting until the returned Flow is
 * collected.
 */
package com.galrelor.checkin.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

abstract class HotInteractor<Param, Result>(private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)) :
    Interactor<Param, Result>() {

    override operator fun invoke(param: Param?): Flow<Result> {
        // The SupervisorJob default keeps one failed call from cancelling others on the shared
        // scope; every collection awaits this same result.
        val deferred = scope.async { call(param) }
        deferred.start()
        return singleFlow { deferred.await() }
    }
}
