/*
 * Builds the outgoing SOAP envelope that asks the service to enroll a client in a class, written
 * out by Simple XML from nested immutable classes. The data nests as Envelope → Body →
 * AddClientToClass → Request, so a caller builds Request first and then wraps it in each parent in
 * turn. Every element is declared optional, so a null at any level is left out of the written XML
 * and does not fail the write.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The soap prefix is bound to the SOAP envelope namespace and the API namespace is declared
 * without a prefix, so unprefixed descendants such as AddClientToClass fall into the API
 * namespace.
 */
@Root(name = "soap:Envelope")
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * The body parameter also carries a Namespace annotation that points at the envelope namespace.
 */
class AddClientToClassRequest(
        @field:Element(name = "soap:Body", required = false)
        @param:Element(name = "soap:Body", required = false)
        @param:Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
        val body: Body?
) {
    /**
     * Only a wrapper: it writes the AddClientToClass element directly inside soap:Body.
     */
    class Body(@field:Element(name = "AddClientToClass", required = false) @param:Element(name = "AddClientToClass", required = false) val addClientToClass: AddClientToClass?)
    /**
     * Writes the Request element that holds all the call's arguments.
     */
    class AddClientToClass(@field:Element(name = "Request", required = false) @param:Element(name = "Request", required = false) val request: Request?)
    /**
     * Each property has a field annotation and a param annotation with the same element name, and
     * the two must stay in step because Simple XML matches constructor arguments to fields by
     * them. Through the Path, a siteId of "42" is written as
     * <SourceCredentials><SiteIDs><int>42</int></SiteIDs></SourceCredentials>. A null Boolean flag
     * such as waitlist omits its element entirely, which is different from sending false.
     */
    class Request(
            @field:Path("SourceCredentials/SiteIDs")
            @param:Path("SourceCredentials/SiteIDs")
            @field:Element(name = "int", required = false) @param:Element(name = "int", required = false) val siteId: String?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false) val xmlDetail: XmlDetail?,
            @field:Element(name = "ClientID", required = false) @param:Element(name = "ClientID", required = false) val clientId: String?,
            @field:Element(name = "ClassID", required = false) @param:Element(name = "ClassID", required = false) val classId: String?,
            @field:Element(name = "RequirePayment", required = false) @param:Element(name = "RequirePayment", required = false) val requirePayment: Boolean?,
            @field:Element(name = "Waitlist", required = false) @param:Element(name = "Waitlist", required = false) val waitlist: Boolean?,
            @field:Element(name = "SendEmail", required = false) @param:Element(name = "SendEmail", required = false) val sendEmail: Boolean?,
            @field:Element(name = "CrossRegionalBooking", required = false) @param:Element(name = "CrossRegionalBooking", required = false) val crossRegionalBooking: Boolean?
    )
}
