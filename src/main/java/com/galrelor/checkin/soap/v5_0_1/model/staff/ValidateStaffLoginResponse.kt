/*
 * Parses the SOAP reply to a staff login validation through the chain Envelope, Body,
 * ValidateStaffLoginResponse, ValidateStaffLoginResult. All elements are optional and every class
 * is lenient, so callers must null-check each level before reading the status, error code or
 * message.
 */
package com.galrelor.checkin.soap.v5_0_1.model.staff

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/"),
    Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * Body is named without its prefix here, unlike in the request, and is matched through the
 * envelope namespace set on the constructor parameter.
 */
@Root(name = "soap:Envelope", strict = false)
class ValidateStaffLoginResponse
constructor(
    @field:Element(name = "Body", required = false) @param:Element(name = "Body", required = false) @param:Namespace(
        reference = "http://schemas.xmlsoap.org/soap/envelope/"
    )
    val body: Body?
) {
    @Root(strict = false)
    class Body
    constructor(
        @field:Element(name = "ValidateStaffLoginResponse", required = false) @param:Element(
            name = "ValidateStaffLoginResponse",
            required = false
        )
        val response: Response?
    )

    @Root(strict = false)
    class Response
    constructor(
        @field:Element(name = "ValidateStaffLoginResult", required = false) @param:Element(
            name = "ValidateStaffLoginResult",
            required = false
        )
        val result: ValidateStaffLoginResult?
    )

    // Status, ErrorCode and Message are read as sent, and nothing here decides whether the login
    // succeeded.
    @Root(strict = false)
    class ValidateStaffLoginResult
    constructor(
        @field:Element(name = "Status", required = false) @param:Element(name = "Status", required = false) val status: String?,
        @field:Element(name = "ErrorCode", required = false) @param:Element(name = "ErrorCode", required = false) val errorCode: Int?,
        @field:Element(name = "Message", required = false) @param:Element(name = "Message", required = false) val message: String?
    )
}
