/*
 * Base use case: subclasses implement call, and invoking returns a cold Flow emitting its one
 * result.
 */
package com.galrelor.checkin.common

import kotlinx.coroutines.flow.Flow

abstract class Interactor<in Param, Result> : FlowInteractor<Param, Result> {

    override operator fun invoke(param: Param?): Flow<Result> = singleFlow(param, ::call)

    internal abstract suspend fun call(param: Param? = null): Result
}
