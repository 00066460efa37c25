/*
 * Body of the site search reply, holding the paging figures and the list of sites.
 */
package com.galrelor.checkin.businesslist

data class SiteSearchResponse (
    val PaginationResponse: PaginationResponse,
    val Sites: List<SiteDto>
)
