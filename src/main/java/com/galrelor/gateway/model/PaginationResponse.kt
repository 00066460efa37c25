package com.galrelor.gateway.model

/**
 * Pagination metadata returned with a paged response.
 *
 * @property requestedLimit The number of results requested per page.
 * @property requestedOffset The index of the first result that was requested.
 * @property pageSize The number of results actually returned by the current request.
 * @property totalResults The total number of results available.
 */
data class PaginationResponse(
    val requestedLimit: Int? = null,
    val requestedOffset: Int? = null,
    val pageSize: Int? = null,
    val totalResults: Long? = null
)
