/*
 * Builds the SOAP envelope for the GetClients call, to be written out by the Simple XML
 * serializer. The nesting of classes mirrors the XML: Envelope, Body, GetClients, then Request,
 * which carries the site ID, XMLDetail and the client IDs.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@NamespaceList(Namespace(prefix="soap", reference="http://schemas.xmlsoap.org/soap/envelope/"), Namespace(reference="http://clients.galrelor.com/api/0_5_1"))
@Root(name="soap:Envelope")
class GetClientsRequest (@param:Element(name="soap:Body", required = false) @param:Namespace(reference ="http://schemas.xmlsoap.org/soap/envelope/")
                         @field:Element(name="soap:Body", required = false) val body: Body?) {
    class Body(@field:Element(name="GetClients", required = false) @param:Element(name="GetClients", required = false) val getClients: GetClients?)
    class GetClients(@field:Element(name="Request", required = false) @param:Element(name="Request", required = false) val request: Request?)
    class Request(@field:Element(name="int", required = false) @field:Path("SourceCredentials/SiteIDs") @param:Element(name="int", required = false) @param:Path("SourceCredentials/SiteIDs") val siteId:String?,
                  @field:Element(name="XMLDetail", required = false) @param:Element(name="XMLDetail", required = false) val xmlDetail: XmlDetail?,
                  @field:ElementList(entry="string", name="ClientIDs", required = false) @param:ElementList(entry="string", name="ClientIDs", required = false) val clientIds: List<String>?)
}
