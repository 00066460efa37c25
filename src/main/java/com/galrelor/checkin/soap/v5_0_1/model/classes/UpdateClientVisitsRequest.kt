/*
 * Builds the SOAP envelope for an UpdateClientVisits call, written with Simple XML's serializer.
 * It nests like GetClassesRequest: the envelope, Body, UpdateClientVisits, then Request, whose
 * visits list is written as a <Visits> element with one <Visit> child per item. Every level here
 * is nullable and marked required = false, so a null at any level drops that element and
 * everything below it.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "soap:Envelope")
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * The Body element name carries the soap prefix literally, matching the prefix declared on the
 * root.
 */
class UpdateClientVisitsRequest(
        @field:Element(name = "soap:Body", required = false) @param:Element(name = "soap:Body", required = false)
        @param:Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
        val body: Body?
) {
    class Body(
            @field:Element(name = "UpdateClientVisits", required = false) @param:Element(name = "UpdateClientVisits", required = false)
            val updateClientVisits: UpdateClientVisits?
    )

    class UpdateClientVisits(
            @field:Element(name = "Request", required = false) @param:Element(name = "Request", required = false)
            val request: Request?
    )

    /**
     * As in GetClassesRequest, businessId is written as
     * <SourceCredentials><SiteIDs><int>…</int></SiteIDs></SourceCredentials>, so only one id is
     * sent.
     */
    class Request(
            @field:Path("SourceCredentials/SiteIDs") @param:Path("SourceCredentials/SiteIDs")
            @field:Element(name = "int", required = false) @param:Element(name = "int", required = false)
            val businessId: String?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false)
            val xmlDetail: XmlDetail?,
            @field:ElementList(name = "Visits", entry = "Visit", required = false) @param:ElementList(name = "Visits", entry = "Visit", required = false)
            val visits: List<Visit>?
    )
}
