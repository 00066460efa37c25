/*
 * Builds the SOAP envelope sent to validate a staff login, nesting Body, ValidateStaffLogin and
 * Request elements under a soap-prefixed root. Unlike the response classes, both the root and its
 * body element carry the soap prefix in their names. The root omits strict = false, so Simple's
 * default strict matching applies if this class is ever read back.
 */
package com.galrelor.checkin.soap.v5_0_1.model.staff

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
@Root(name = "soap:Envelope")
class ValidateStaffLoginRequest
constructor(
    @field:Element(name = "soap:Body", required = false) @param:Element(name = "soap:Body", required = false) @param:Namespace(
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    )
    val body: Body?
) {
    class Body
    constructor(
        @field:Element(
            name = "ValidateStaffLogin",
            required = false
        ) @param:Element(name = "ValidateStaffLogin", required = false)
        val validateStaffLoginRequest: ValidateStaffLogin?
    )

    class ValidateStaffLogin
    constructor(
        @field:Element(name = "Request", required = false) @param:Element(
            name = "Request",
            required = false
        )
        val request: Request?
    )

    // A siteId of "42" is written as SourceCredentials/SiteIDs/int holding 42 inside Request,
    // because @Path inserts the two wrapper elements around the int element; XMLDetail sits beside
    // SourceCredentials.
    class Request
    constructor(
        @field:Element(
            name = "int",
            required = false
        ) @field:Path("SourceCredentials/SiteIDs") @param:Element(
            name = "int",
            required = false
        ) @param:Path("SourceCredentials/SiteIDs")
        val siteId: String?,
        @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false) val xmlDetail: XmlDetail?
    )
}
