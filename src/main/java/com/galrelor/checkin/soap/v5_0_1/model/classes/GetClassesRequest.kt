/*
 * Builds the SOAP envelope for a GetClasses call, to be written with Simple XML's serializer. The
 * nesting runs GetClassesRequest, then Body, then GetClasses, then Request, and each level becomes
 * one XML element, so a caller fills a Request and wraps it upward. Every element is marked
 * required = false, so any property left null is left out of the written XML rather than sent
 * empty.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Gives the root element the literal name soap:Envelope and declares the soap prefix plus a
 * default namespace on it, so unprefixed child elements fall in the API namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList(
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
    Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
class GetClassesRequest(
        @field:Element(name = "soap:Body", required = false) @param:Element(name = "soap:Body", required = false)
        @param:Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
        val body: GetClassesRequest.Body
){
    /**
     * A null getClassesRequest, which is the default, writes an empty Body with no GetClasses
     * element inside.
     */
    class Body(
            @field:Element(name = "GetClasses", required = false) @param:Element(name = "GetClasses", required = false)
            val getClassesRequest: GetClassesRequest.GetClasses? = null
    )

    class GetClasses(
            @field:Element(name = "Request", required = false) @param:Element(name = "Request", required = false)
            val request: GetClassesRequest.Request
    )

    class Request(
            @field:Path("SourceCredentials/SiteIDs") @param:Path("SourceCredentials/SiteIDs")
            @field:Element(name = "int", required = false) @param:Element(name = "int", required = false)
            val businessId: String?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false)
            val xmlDetail: XmlDetail?,
            @field:Element(name = "PageSize", required = false) @param:Element(name = "PageSize", required = false)
            val pageSize: Int?,
            @field:Element(name = "CurrentPageIndex", required = false) @param:Element(name = "CurrentPageIndex", required = false)
            val currentPageIndex: Int?,
            @field:ElementList(name = "Fields", entry = "string", required = false) @param:ElementList(name = "Fields", entry = "string", required = false)
            val fields: List<String>?,
            @field:Element(name = "StartDateTime", required = false) @param:Element(name = "StartDateTime", required = false)
            val startDateTime: String?,
            @field:Element(name = "EndDateTime", required = false) @param:Element(name = "EndDateTime", required = false)
            val endDateTime: String?,
            @field:ElementList(name = "LocationIDs", entry = "int", required = false) @param:ElementList(name = "LocationIDs", entry = "int", required = false)
            val locationIds: List<String>?,
            @field:Element(name = "HideCanceledClasses", required = false) @param:Element(name = "HideCanceledClasses", required = false)
            val hideCanceledClasses: Boolean?
    )
}
