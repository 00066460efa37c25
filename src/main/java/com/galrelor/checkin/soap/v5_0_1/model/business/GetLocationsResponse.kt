/*
 * Models the parsed reply envelope for the location lookup, mirroring Envelope, Body,
 * GetLocationsResponse and GetLocationsResult. Every element is optional and every class is
 * non-strict. Unknown elements are therefore skipped, and absent ones come back null instead of
 * failing the parse. Callers must null-check each layer, body then response then result, before
 * reaching locations.
 */
package com.galrelor.checkin.soap.v5_0_1.model.business

import com.galrelor.checkin.soap.guest.model.SOAP_NS_PREFIX
import com.galrelor.checkin.soap.guest.model.SOAP_NS_REF
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soap:Envelope", strict = false)
@NamespaceList(
    Namespace(reference = SOAP_NS_REF, prefix = SOAP_NS_PREFIX),
    Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)

class GetLocationsResponse(
    @field:Element(name = "Body", required = false)
    @param:Element(name = "Body", required = false)
    val body: Body?
) {
    /**
     * Non-strict, so sibling elements such as a Header or Fault next to GetLocationsResponse don't
     * break parsing.
     */
    @Root(strict = false)
    class Body(
        @field:Element(name = "GetLocationsResponse", required = false)
        @param:Element(name = "GetLocationsResponse", required = false)
        val response: GetLocationsSubResponse?
    )

    @Root(strict = false)
    class GetLocationsSubResponse(
        @field:Element(name = "GetLocationsResult", required = false)
        @param:Element(name = "GetLocationsResult", required = false)
        val result: GetLocationsResult?
    )

    /**
     * This layer holds the status, the error code and the paging counts, together with the list
     * itself. Nothing here checks Status or ErrorCode, so callers must inspect them before
     * trusting locations. Both a missing Locations element and an empty one should be treated as
     * no results: one gives null, the other an empty list. Each Location entry is parsed by the
     * Location class.
     */
    @Root(strict = false)
    class GetLocationsResult(
        @field:Element(name = "Status", required = false)
        @param:Element(name = "Status", required = false)
        val status: String?,

        @field:Element(name = "ErrorCode", required = false)
        @param:Element(name = "ErrorCode", required = false)
        val errorCode: Int?,

        @field:Element(name = "XmlDetail", required = false)
        @param:Element(name = "XmlDetail", required = false)
        val xmlDetail: String?,

        @field:Element(name = "ResultCount", required = false)
        @param:Element(name = "ResultCount", required = false)
        val resultCount: Int?,

        @field:Element(name = "CurrentPageIndex", required = false)
        @param:Element(name = "CurrentPageIndex", required = false)
        val currentPageIndex: Int?,

        @field:Element(name = "TotalPageCount", required = false)
        @param:Element(name = "TotalPageCount", required = false)
        val totalPageCount: Int?,

        @ElementList(name = "Locations", entry = "Location", required = false)
        @field:ElementList(name = "Locations", entry = "Location", required = false)
        val locations: List<Location>?
    )
}
