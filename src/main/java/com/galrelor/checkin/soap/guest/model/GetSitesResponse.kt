/*
 * Maps the GetSitesResponse SOAP payload for Simple XML deserialization. A single GetSitesResult
 * carries the status, error code, message, result count and an optional list of Site entries.
 */
package com.galrelor.checkin.soap.guest.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetSitesResponse")
@Namespace(prefix = MB_NS_PREFIX, reference = MB_NS_REF)
data class GetSitesResponse(
    @Element(name = "GetSitesResult")
    val result: GetSitesResult
) {

    /**
     * strict = false makes unknown child elements be ignored. Message and Sites may be absent and
     * are then left null, while Status, ErrorCode and ResultCount are required.
     */
    @Root(name = "GetSitesResult", strict = false)
    @Namespace(prefix = MB_NS_PREFIX, reference = MB_NS_REF)
    data class GetSitesResult(

        @Element(name = "Status")
        val status: String,

        @Element(name = "ErrorCode")
        val responseCode: Int = 0,

        @Element(name = "Message", required = false)
        val message: String?,

        @Element(name = "ResultCount")
        var count: Int = 0,

        @ElementList(name = "Sites", required = false)
        val sites: MutableList<Site>?
    ) {

        /**
         * Only ID is required here, so a site without Name or LogoURL still parses, with those
         * fields null.
         */
        @Root(name = "Site", strict = false)
        @Namespace(prefix = MB_NS_PREFIX, reference = MB_NS_REF)
        data class Site(
            @Element(name = "ID")
            val id: Int,

            @Element(name = "Name", required = false)
            val name: String?,

            @Element(name = "LogoURL", required = false)
            val logoUrl: String?
        )
    }
}
