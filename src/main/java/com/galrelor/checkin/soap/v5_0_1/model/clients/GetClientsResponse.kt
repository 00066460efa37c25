/*
 * Reads the GetClients SOAP reply. The envelope holds a Body, which holds GetClientsResponse, and
 * its Status, ErrorCode and Clients list reach the caller through body?.response. Every level is
 * nullable, so a missing element at any depth yields null there.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(strict = false, name = "soap:Envelope")
@NamespaceList(Namespace(prefix= "soap", reference="http://schemas.xmlsoap.org/soap/envelope/"),
        Namespace(reference="http://clients.galrelor.com/api/0_5_1"))
/**
 * Unlike the request, the body element here is named Body, without the soap prefix. The envelope
 * root is declared strict=false, so its other children are ignored.
 */
class GetClientsResponse (@param:Element(name="Body", required = false) @param:Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/")
                          @field:Element(name="Body", required = false) val body: Body?) {
    @Root(strict=false)
    class Body(@field:Element(name="GetClientsResponse",required = false) @param:Element(name="GetClientsResponse",required = false) val response: GetClientsSubResponse?)

    /**
     * Clients is nullable because required=false means a missing list element leaves it unset.
     * Callers should check Status and ErrorCode before trusting the list.
     */
    class GetClientsSubResponse(@field:Element(name="Status",required = false) @param:Element(name="Status",required = false) val status: String?,
                                @field:Element(name="ErrorCode",required = false) @param:Element(name="ErrorCode",required = false) val errorCode: Int?,
                                @field:ElementList(entry = "Client", name = "Clients", required = false) @param:ElementList(entry = "Client", name = "Clients", required = false) val clients: List<Client>?)
}
