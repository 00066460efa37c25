package com.galrelor.pickaspot.api

import com.galrelor.pickaspot.domain.service.PickASpotRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient

/**
 * Issues two API calls in parallel using lazy coroutines and awaits the result of both of them
 * combining the result in one list to be returned to the caller. This can potentially call twice [pageSize] items with
 * a single call. If either call returns an empty list, we break out of the loop and return the result without querying
 * for more items.
 *
 * @param initialPageNumber The starting index of the first page of items
 * @param pageSize The size of the page. Default is 10.
 * @param block the block of operation to be run. The block parameter should contain the call to the backend returning
 * the list of items. This function will pass both a page number and the page size. Please, note that if the page size
 * is customized and is smaller/larger then the pagination happened on the API side this might present a problem.
 * @return The list of items
 */
private suspend fun <T> fetchAll(
    initialPageNumber: Int = 1,
    pageSize: Int = 10,
    block: suspend (Int, Int) -> List<T>
): List<T> = coroutineScope {
    var pageNumber = initialPageNumber
    val list = mutableListOf<T>()
    var lastPageCompleted = false
    while (!lastPageCompleted) {
        val currentCalls = listOf(
            async(start = CoroutineStart.LAZY) { block(pageNumber, pageSize) },
            async(start = CoroutineStart.LAZY) { block(pageNumber + 1, pageSize) }
        )
        // awaitAll waits for both pages. If either call throws, the exception surfaces here and
        // coroutineScope cancels the other call.
        val result = currentCalls.awaitAll()
        // Only an empty page ends the loop. A short but non-empty page triggers one more round of
        // two calls.
        lastPageCompleted = result.any { it.isEmpty() }
        // flatten keeps page order, so pageNumber's items come before pageNumber + 1's.
        list.addAll(result.flatten())
        // Each round covers two pages: starting at 1, the rounds fetch 1 and 2, then 3 and 4.
        pageNumber += 2
    }
    list
}

/**
 * [com.galrelor.pickaspot.domain.service.PickASpotRepository] factory function. Additionally,
 * takes the [Environment] mapping to a base URL and optional [IconStorage]
 */
fun PickASpotRepository(
    okHttpClient: OkHttpClient,
    iconStorage: IconStorage? = null,
    environment: PickASpotApi.Environment = PickASpotApi.Environment.PROD
): PickASpotRepository = PickASpotRepositoryImpl(PickASpotApi(okHttpClient, environment.baseUrl), iconStorage)
