/*
 * Wraps one suspending call in a cold Flow that emits its single result each time it is collected.
 */
package com.galrelor.checkin.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> singleFlow(block: suspend () -> T) = flow { emit(block()) }

fun <R, T> singleFlow(param: R, block: suspend (R) -> T): Flow<T> {
    return flow { emit(block(param)) }
}
