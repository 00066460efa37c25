/*
 * Models the SOAP Envelope and its Body. Both payload fields are optional and default to null, so
 * the same type can carry an outgoing GetSites request or an incoming GetSitesResponse.
 */
package com.galrelor.checkin.soap.guest.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "Envelope")
@Namespace(prefix = SOAP_NS_PREFIX, reference = SOAP_NS_REF)
data class GetSitesSoap(
    @Element(name = "Body")
    val body: SoapBody
) {
    @Root(name = "Body")
    @Namespace(prefix = SOAP_NS_PREFIX, reference = SOAP_NS_REF)
    data class SoapBody(
        @Element(name = "GetSitesResponse", required = false)
        val getSitesResponse: GetSitesResponse? = null,
        @Element(name = "GetSites", required = false)
        val getSitesRequest: GetSitesRequest? = null
    )
}
