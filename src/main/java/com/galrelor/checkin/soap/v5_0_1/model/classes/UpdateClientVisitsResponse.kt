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
/**
 * No namespace annotation on Body here, unlike GetClassesResponse; matching relies on the element
 * name alone.
 */
class UpdateClientVisitsResponse(
        @Element(name = "Body", required = false)
        val body: Body?
) {
    @Root(strict = false)
    class Body(
            @Element(name = "UpdateClientVisitsResponse", required = false)
            val response: UpdateClientVisitsResponse?
    )

    /**
     * This nested class shares its name with the outer type, so references inside this file
     * resolve to the nested one.
     */
    @Root(strict = false)
    class UpdateClientVisitsResponse(
            @Element(name = "UpdateClientVisitsResult", required = false)
            val result: UpdateClientVisitsResult?
    )

    /**
     * XMLDetail is read as a plain String here, whereas GetClassesResult maps it to the XmlDetail
     * type. Paging fields mirror the shared result shape and may all be null.
     */
    @Root(strict = false)
    class UpdateClientVisitsResult(
            @Element(name = "Status", required = false)
            val status: String?,
            @Element(name = "ErrorCode", required = false)
            val errorCode: Int?,
            @Element(name = "XMLDetail", required = false)
            val xmlDetail: String?,
            @Element(name = "ResultCount", required = false)
            val resultCount: Int?,
            @Element(name = "CurrentPageIndex", required = false)
            val currentPageIndex: Int?,
            @Element(name = "TotalPageCount", required = false)
            val totalPageCount: Int?,
            @ElementList(name = "Visits", entry = "Visit", required = false)
            val visits: List<Visit>?
    )
}
