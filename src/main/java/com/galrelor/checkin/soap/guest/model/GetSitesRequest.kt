/*
 * Models the GetSites SOAP request body for Simple XML serialization. GetSitesRequest wraps a
 * Request that holds the credentials, the paging values and the search text, and MbInt nests one
 * int element inside SiteIDs.
 */
package com.galrelor.checkin.soap.guest.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetSites")
@Namespace(prefix = MB_NS_PREFIX, reference = MB_NS_REF)
data class GetSitesRequest(
    @Element(name = "$MB_NS_PREFIX:Request")
    val request: Request
) {

    /**
     * Each child element name carries the namespace prefix inside the string itself.
     * currentPageIndex and searchText are var, so one request can be updated between calls.
     */
    @Root(name = "$MB_NS_PREFIX:Request")
    data class Request(
        @Element(name = "$MB_NS_PREFIX:SourceCredentials")
        val sourceCredentials: SourceCredentials,
        @Element(name = "$MB_NS_PREFIX:PageSize")
        val pageSize: Int,
        @Element(name = "$MB_NS_PREFIX:CurrentPageIndex")
        var currentPageIndex: Int,
        @Element(name = "$MB_NS_PREFIX:SearchText")
        var searchText: String
    ) {

        @Root(name = "$MB_NS_PREFIX:SourceCredentials")
        data class SourceCredentials(
            @Element(name = "$MB_NS_PREFIX:SiteIDs")
            val siteIds: MbInt
        ) {

            @Root(name = "$MB_NS_PREFIX:int")
            data class MbInt(
                @Element(name = "$MB_NS_PREFIX:int")
                var id: Int
            )
        }
    }
}
