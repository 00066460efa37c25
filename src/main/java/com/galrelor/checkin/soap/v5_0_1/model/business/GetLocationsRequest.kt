/*
 * Models the outgoing SOAP envelope for the location lookup, nested as Envelope, then Body, then
 * GetLocations, then Request. Simple XML writes each nested class as one element. The envelope
 * prefix is written literally into the element names. The second namespace has no prefix, so it
 * becomes the default for the inner elements.
 */
package com.galrelor.checkin.soap.v5_0_1.model.business

import com.galrelor.checkin.soap.guest.model.SOAP_NS_PREFIX
import com.galrelor.checkin.soap.guest.model.SOAP_NS_REF
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**  Usage:
 *  1. Create instance of the GetLocationsRequest.
 *  2. Pass above object into an API interface class with @Body as parameter.
 *  3. Send the HTTP POST request.
 */
@Root(name = "$SOAP_NS_PREFIX:Envelope")
@NamespaceList(
    Namespace(reference = SOAP_NS_REF, prefix = SOAP_NS_PREFIX),
    Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * Build from the inside out: Request, then GetLocations, then Body, then this envelope. Each layer
 * takes the next one as a non-null argument.
 */
class GetLocationsRequest(
    @field:Element(name = "$SOAP_NS_PREFIX:Body", required = false)
    @param:Element(name = "$SOAP_NS_PREFIX:Body", required = false)
    val body: Body
) {
    class GetLocations(
        @field:Element(name = "Request", required = false)
        @param:Element(name = "Request", required = false)
        val request: Request
    )

    class Body(
        @field:Element(name = "GetLocations", required = false)
        @param:Element(name = "GetLocations", required = false)
        val getLocations: GetLocations
    )

    /**
     * The Path annotation places businessId under SourceCredentials, then SiteIDs, as a single int
     * element, so one site ID is sent. Null fields are left out of the output because none is
     * required. For example, pageSize = null and currentPageIndex = 0 write only the site ID and
     * CurrentPageIndex.
     */
    class Request(
        @field:Element(name = "int", required = false)
        @field:Path("SourceCredentials/SiteIDs")
        @param:Element(name = "int", required = false)
        @param:Path("SourceCredentials/SiteIDs")
        val businessId: String?,

        @field:Element(name = "PageSize", required = false)
        @param:Element(name = "PageSize", required = false)
        val pageSize: Int?,

        @field:Element(name = "CurrentPageIndex", required = false)
        @param:Element(name = "CurrentPageIndex", required = false)
        val currentPageIndex: Int?
    )
}
