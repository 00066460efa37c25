/*
 * Maps the SOAP reply to a GetClasses call when it is read with Simple XML's deserializer. A
 * caller reaches the data through body.response.result: first the envelope's Body element, then
 * GetClassesResponse, then GetClassesResult, whose classes list holds one item per <Class> entry.
 * Every class here is marked strict = false, so elements the model does not name are skipped
 * instead of failing the read.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

@Root(name = "soap:Envelope", strict = false)
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * Holds the envelope's Body element, but its type is the Response class, which in turn holds a
 * value of the Body class, so the class names run opposite to the element names.
 */
class GetClassesResponse(
        @field:Element(name = "Body", required = false) @param:Element(name = "Body", required = false)
        @param:Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
        val body: Response
) {
    @Root(strict = false)
    class Response(
            @field:Element(name = "GetClassesResponse", required = false) @param:Element(name = "GetClassesResponse", required = false)
            val response: Body
    )

    @Root(strict = false)
    class Body(
            @field:Element(name = "GetClassesResult", required = false) @param:Element(name = "GetClassesResult", required = false)
            val result: GetClassesResult
    )

    /**
     * Only classes carries a list; every other property is a single value read from the element of
     * the same name. A missing element leaves its property null, and Int properties take the
     * element text, so a non-numeric ErrorCode or ResultCount fails the read.
     */
    @Root(strict = false)
    class GetClassesResult(
            @field:Element(name = "Status", required = false) @param:Element(name = "Status", required = false)
            val status: String?,
            @field:Element(name = "ErrorCode", required = false) @param:Element(name = "ErrorCode", required = false)
            val errorCode: Int?,
            @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false)
            val xmlDetail: XmlDetail?,
            @field:Element(name = "ResultCount", required = false) @param:Element(name = "ResultCount", required = false)
            val resultCount: Int?,
            @field:Element(name = "CurrentPageIndex", required = false) @param:Element(name = "CurrentPageIndex", required = false)
            val currentPageIndex: Int?,
            @field:Element(name = "TotalPageCount", required = false) @param:Element(name = "TotalPageCount", required = false)
            val totalPageCount: Int?,
            @field:ElementList(name = "Classes", entry = "Class", required = false) @param:ElementList(name = "Classes", entry = "Class", required = false)
            val classes: List<Class>?
    )
}
