/*
 * Maps the SOAP envelope returned for cross-regional client associations onto nested Simple XML
 * classes, read in the order Envelope, Body, response wrapper, result. Every element is declared
 * with required = false and every property is nullable, so a missing element yields null rather
 * than a parse failure. strict = false lets elements not declared here pass without error. Each
 * value is bound through matching @field and @param annotations, which lets Simple build these
 * classes through their constructors while keeping read-only properties.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
@Root(name = "soap:Envelope", strict = false)
class GetCrossRegionalClientAssociationsResponse
constructor(
    @field:Element(name = "Body", required = false) @param:Element(name = "Body", required = false) @param:Namespace(
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    )
    val body: Body?
) {
    @Root(strict = false)
    class Body(
        @field:Element(name = "GetCrossRegionalClientAssociationsResponse", required = false) @param:Element(
            name = "GetCrossRegionalClientAssociationsResponse",
            required = false
        )
        val response: GetCrossRegionalClientAssociationsSubresponse?
    )

    @Root(strict = false)
    class GetCrossRegionalClientAssociationsSubresponse
    constructor(
        @field:Element(name = "GetCrossRegionalClientAssociationsResult", required = false) @param:Element(
            name = "GetCrossRegionalClientAssociationsResult",
            required = false
        )
        val result: GetCrossRegionalClientAssociationsResult?
    )

    // Carries the call status, error code, paging position and the association list. The list is
    // read from the CrossRegionalClientAssociations wrapper, with one CrossRegionalAssociation
    // entry per item, and both the list and its items may be null.
    @Root(strict = false)
    class GetCrossRegionalClientAssociationsResult
    constructor(
        @field:Element(name = "Status", required = false) @param:Element(name = "Status", required = false) val status: String?,
        @field:Element(name = "ErrorCode", required = false) @param:Element(name = "ErrorCode", required = false) val errorCode: Int?,
        @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false) val xmlDetail: XmlDetail?,
        @field:Element(name = "ResultCount", required = false) @param:Element(name = "ResultCount", required = false) val resultCount: Int?,
        @field:Element(name = "CurrentPageIndex", required = false) @param:Element(
            name = "CurrentPageIndex",
            required = false
        )
        val currentPageIndex: Int?,
        @field:Element(name = "TotalPageCount", required = false) @param:Element(
            name = "TotalPageCount",
            required = false
        )
        val totalPageCount: Int?,
        @field:ElementList(
            name = "CrossRegionalClientAssociations",
            entry = "CrossRegionalAssociation",
            required = false
        ) @param:ElementList(
            name = "CrossRegionalClientAssociations",
            entry = "CrossRegionalAssociation",
            required = false
        )
        val crossRegionalClientAssociations: List<CrossRegionalClientAssociation?>?
    )
}
