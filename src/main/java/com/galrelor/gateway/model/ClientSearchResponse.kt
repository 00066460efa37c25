/*
 * One page of client search results, holding the matching clients and pagination details.
 */
package com.galrelor.gateway.model

import androidx.annotation.Keep

@Keep
data class ClientSearchResponse(
    val paginationResponse: PaginationResponse? = null,
    val clients: List<Client>? = null
)
