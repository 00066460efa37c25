/*
 * Contract for callable use cases that return a Flow of results.
 */
package com.galrelor.checkin.common

import kotlinx.coroutines.flow.Flow

interface FlowInteractor<in Param, Result> {
    operator fun invoke(param: Param? = null): Flow<Result>
}
