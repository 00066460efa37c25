/*
 * Maps the SOAP reply to an UpdateClientVisits call, read with Simple XML's deserializer. Data is
 * reached through body?.response?.result, where result holds the Status and ErrorCode values, the
 * paging counts and the Visits list with one item per <Visit>. Every property is nullable and
 * every class is strict = false, so missing elements yield nulls and unknown ones are skipped.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soap:Envelope", strict = false)
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
class UpdateClientVisitsResponse(
        @field:Element(name = "Body", required = false) @param:Element(name = "Body", required = false)
        val body: Body?
) {
    /**
     * Inside Body the name UpdateClientVisitsResponse resolves to the nested class below, not to
     * the outer envelope class of the same name.
     */
    @Root(strict = false)
    class Body(
            @field:Element(name = "UpdateClientVisitsResponse", required = false) @param:Element(name = "UpdateClientVisitsResponse", required = false)
            val response: UpdateClientVisitsResponse?
    )

    @Root(strict = false)
    class UpdateClientVisitsResponse(
            @field:Element(name = "UpdateClientVisitsResult", required = false) @param:Element(name = "UpdateClientVisitsResult", required = false)
            val result: UpdateClientVisitsResult?
    )

    /**
     * xmlDetail is typed as String here, whereas GetClassesResult maps the same XMLDetail element
     * to XmlDetail. The Visits entries are read into Visit, the same type
     * UpdateClientVisitsRequest writes.
     */
    @Root(strict = false)
    class UpdateClientVisitsResult(
            @field:Element(name = "Status", required = false) @param:Element(name = "Status", required = false)
            val status: String?,
            @field:Element(name = "ErrorCode", required = false) @param:Element(name = "ErrorCode", required = false)
            val errorCode: Int?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false)
            val xmlDetail: String?,
            @field:Element(name = "ResultCount", required = false) @param:Element(name = "ResultCount", required = false)
            val resultCount: Int?,
            @field:Element(name = "CurrentPageIndex", required = false) @param:Element(name = "CurrentPageIndex", required = false)
            val currentPageIndex: Int?,
            @field:Element(name = "TotalPageCount", required = false) @param:Element(name = "TotalPageCount", required = false)
            val totalPageCount: Int?,
            @field:ElementList(name = "Visits", entry = "Visit", required = false) @param:ElementList(name = "Visits", entry = "Visit", required = false)
            val visits: List<Visit>?
    )
}
