package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Same envelope and namespace setup as GetClassesRequest, so both requests serialize under
 * identical prefixes.
 */
@Root(name = "soap:Envelope")
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * Unlike GetClassesRequest, every level here is nullable, so a null link in the chain omits
 * everything below it.
 */
class UpdateClientVisitsRequest(
        @Element(name = "soap:Body", required = false)
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
        val body: Body?
) {
    class Body(
            @Element(name = "UpdateClientVisits", required = false)
            val updateClientVisits: UpdateClientVisits?
    )

    class UpdateClientVisits(
            @Element(name = "Request", required = false)
            val request: Request?
    )

    /**
     * Visits serialize as a Visits element holding one Visit entry per list item; a null list
     * leaves the element out.
     */
    class Request(
            @Path("SourceCredentials/SiteIDs")
            @Element(name = "int", required = false)
            val businessId: String?,
            @Element(name = "XMLDetail", required = false)
            val xmlDetail: XmlDetail?,
            @ElementList(name = "Visits", entry = "Visit", required = false)
            val visits: List<Visit>?
    )
}
