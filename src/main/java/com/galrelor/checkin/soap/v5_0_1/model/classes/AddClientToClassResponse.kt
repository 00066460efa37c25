/*
 * Reads the service's SOAP reply to an enroll call into nested objects: Envelope → Body →
 * AddClientToClassResponse → AddClientToClassResult. The result holds the status, the error code,
 * the paging counters and the classes involved. Every element is optional, so callers must reach
 * the data through body?.response?.result with a null check at each level. Because the roots are
 * non-strict, the parser skips reply elements that are not mapped here.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * strict=false lets envelope children other than the one named Body, such as a SOAP Header, be
 * skipped without failing the read.
 */
@Root(name = "soap:Envelope", strict=false)
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
class AddClientToClassResponse(
    @field:Element(name = "Body", required = false)
    @param:Element(name = "Body", required = false)
    @param:Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
    val body: Body?
) {
    /**
     * Non-strict, so other elements inside Body are ignored.
     */
    @Root(strict=false)
    class Body(@field:Element(name = "AddClientToClassResponse", required = false) @param:Element(name = "AddClientToClassResponse", required = false) val response: AddClientToClassSubResponse?)

    /**
     * Only an intermediate wrapper that leads to the result element.
     */
    @Root(strict=false)
    class AddClientToClassSubResponse(@field:Element(name = "AddClientToClassResult", required = false) @param:Element(name = "AddClientToClassResult", required = false) val result: AddClientToClassResult?)

    /**
     * ResultCount, CurrentPageIndex and TotalPageCount are read as separate elements and are never
     * checked against the size of classes. Classes is a wrapper element whose Class entries become
     * the list. If the wrapper is absent, classes is null rather than an empty list.
     */
    @Root(strict=false)
    class AddClientToClassResult(
            @field:Element(name = "Status", required = false) @param:Element(name = "Status", required = false) val status: String?,
            @field:Element(name = "ErrorCode", required = false) @param:Element(name = "ErrorCode", required = false) val errorCode: Int?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false) val xmlDetail: XmlDetail?,
            @field:Element(name = "ResultCount", required = false) @param:Element(name = "ResultCount", required = false) val resultCount: Int?,
            @field:Element(name = "CurrentPageIndex", required = false) @param:Element(name = "CurrentPageIndex", required = false) val currentPageIndex: Int?,
            @field:Element(name = "TotalPageCount", required = false) @param:Element(name = "TotalPageCount", required = false) val totalPageCount: Int?,
            @field:ElementList(name = "Classes", entry = "Class", required = false) @param:ElementList(name = "Classes", entry = "Class", required = false) val classes: List<Class>?
    )
}
