/*
 * Builds the outgoing SOAP envelope that asks for the visits of one class. It nests as Envelope →
 * Body → GetClassVisits → Request, in the same way as the enroll request. Callers build Request
 * first and wrap it outward, and any null argument drops its element from the written XML.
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
 * Uses the same namespace layout as the enroll request, so the unprefixed GetClassVisits element
 * falls into the API namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
class GetClassVisitsRequest(
    @field:Element(name = "soap:Body", required = false)
    @param:Element(name = "soap:Body", required = false)
    @param:Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
    val body: Body?
) {
    /**
     * Only a wrapper that places GetClassVisits inside soap:Body.
     */
    class Body(@field:Element(name = "GetClassVisits", required = false) @param:Element(name = "GetClassVisits", required = false) val getClassVisits: GetClassVisits?)
    class GetClassVisits(@field:Element(name = "Request", required = false) @param:Element(name = "Request", required = false) val request: Request?)
    /**
     * businessId is written under the SourceCredentials/SiteIDs path as an int element. fields
     * becomes a Fields wrapper with one string entry per item, so ["A","B"] writes
     * <Fields><string>A</string><string>B</string></Fields>, and a null list leaves Fields out
     * entirely. classID and lastModifiedDate are passed through as strings with no format check.
     */
    class Request(
            @field:Path("SourceCredentials/SiteIDs")
            @param:Path("SourceCredentials/SiteIDs")
            @field:Element(name = "int", required = false) @param:Element(name = "int", required = false) val businessId: String?,
            @field:ElementList(entry = "string", name = "Fields", required = false) @param:ElementList(entry = "string", name = "Fields", required = false) val fields: List<String>?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false) val xmlDetail: XmlDetail?,
            @field:Element(name = "ClassID", required = false) @param:Element(name = "ClassID", required = false) val classID: String?,
            @field:Element(name = "LastModifiedDate", required = false) @param:Element(name = "LastModifiedDate", required = false) val lastModifiedDate: String?
    )
}
