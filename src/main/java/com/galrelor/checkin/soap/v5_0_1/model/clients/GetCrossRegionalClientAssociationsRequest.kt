/*
 * Builds the SOAP envelope for GetCrossRegionalClientAssociations with the same layout as the
 * GetClients request: Envelope, Body, the call element, then Request. The two differ only in the
 * last element, which here is a single ClientID string instead of a ClientIDs list.
 */
package com.galrelor.checkin.soap.v5_0_1.model.clients

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@NamespaceList(Namespace(prefix="soap", reference="http://schemas.xmlsoap.org/soap/envelope/"), Namespace(reference="http://clients.galrelor.com/api/0_5_1"))
@Root(name="soap:Envelope")
class GetCrossRegionalClientAssociationsRequest (@param:Element(name="soap:Body", required = false) @param:Namespace(reference ="http://schemas.xmlsoap.org/soap/envelope/")
                                                 @field:Element(name="soap:Body", required = false)
                                                 val body: Body?) {
    class Body(@field:Element(name="GetCrossRegionalClientAssociations", required = false) @param:Element(name="GetCrossRegionalClientAssociations", required = false) val getCrossRegionalClientAssociations: GetCrossRegionalClientAssociations?)
    class GetCrossRegionalClientAssociations(@field:Element(name="Request", required = false) @param:Element(name="Request", required = false) val request: Request?)
    class Request(@field:Element(name="int", required = false) @field:Path("SourceCredentials/SiteIDs") @param:Element(name="int", required = false) @param:Path("SourceCredentials/SiteIDs") val siteId:String?,
                  @field:Element(name="XMLDetail", required = false) @param:Element(name="XMLDetail", required = false) val xmlDetail: XmlDetail?,
                  @field:Element(name="ClientID", required = false) @param:Element(name="ClientID", required = false) val clientId: String?)
}
