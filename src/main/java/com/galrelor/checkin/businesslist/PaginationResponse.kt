/*
 * Paging figures that come back alongside the sites in a site search reply.
 */
package com.galrelor.checkin.businesslist

data class PaginationResponse (
    val RequestedLimit: Int,
    val RequestedOffset: Int,
    val PageSize: Int,
    val TotalResults: Int,
)
