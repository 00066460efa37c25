/*
 * Debounces queries to expensiveCall: bufferQuery records the newest query and returns a flow that
 * waits, calls, and emits only while that query is still current. Checking both before and after
 * the call drops superseded work, and such flows complete without emitting.
 */
package com.galrelor.checkin.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ExpensiveCallBuffer<T>(
    private val defaultDelayMs: Long = SEARCH_DELAY_MS,
    private val shortQueryDelayMs: Long = SHORT_QUERY_DELAY_MS,
    private val extraShortQueryDelayMs: Long = TOO_SHORT_QUERY_DELAY_MS,
    private val expensiveCall: suspend (String) -> T
) {
    private var currentQuery: String? = null

    fun bufferQuery(query: String): Flow<T> {
        currentQuery = query
        return flowOf(query)
            .onStart { delay(determineDelay(query)) }
            .filter { it == currentQuery }
            .map { it to expensiveCall(it) }
            .filter { it.first == currentQuery }
            .map { it.second }
    }

    fun cancel() {
        // Any pending flow then fails both currentQuery checks and emits nothing.
        currentQuery = null
    }

    private fun determineDelay(query: String): Long {
        var result = defaultDelayMs
        // Trimmed length picks the extra wait: " a " waits 300 + 1000 = 1300 ms, "ab" waits 800
        // ms, and longer queries wait 300 ms.
        when (query.trim().length) {
            0, 1 -> result += extraShortQueryDelayMs
            2 -> result += shortQueryDelayMs
            else -> {
            }
        }
        return result
    }

    companion object {
        private const val SEARCH_DELAY_MS = 300L
        private const val SHORT_QUERY_DELAY_MS = 500L
        private const val TOO_SHORT_QUERY_DELAY_MS = 1000L
    }
}
