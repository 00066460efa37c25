/*
 * Reads the reply to a class-visits request as Envelope → Body → GetClassVisitsResponse →
 * GetClassVisitsResult, whose single Class element carries the visits in Class.visits. Callers
 * reach it through body?.response?.result?.class_ with a null check at each step, since every
 * element is optional. The non-strict roots ignore reply elements that are not mapped.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import org.simpleframework.xml.Element
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * strict=false lets envelope children other than Body be skipped.
 */
@Root(name = "soap:Envelope", strict=false)
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
class GetClassVisitsResponse(@field:Element(name = "Body", required = false) @param:Element(name = "Body", required = false) val body: Body?) {
    /**
     * Non-strict, so only GetClassVisitsResponse is picked out of Body.
     */
    @Root(strict=false)
    class Body(@field:Element(name = "GetClassVisitsResponse", required = false) @param:Element(name = "GetClassVisitsResponse", required = false) val response: GetClassVisitsSubResponse?)

    /**
     * Only an intermediate wrapper that leads to the result element.
     */
    @Root(strict=false)
    class GetClassVisitsSubResponse(@field:Element(name = "GetClassVisitsResult", required = false) @param:Element(name = "GetClassVisitsResult", required = false) val result: GetClassVisitsResult?)

    /**
     * Unlike the enroll reply, XMLDetail is read here as plain text rather than as XmlDetail, and
     * the result holds one Class element rather than a Classes list. The property is named class_
     * because class is a Kotlin keyword.
     */
    @Root(strict=false)
    class GetClassVisitsResult(
        @field:Element(name = "Status", required = false) @param:Element(name = "Status", required = false) val status: String?,
        @field:Element(name = "ErrorCode", required = false) @param:Element(name = "ErrorCode", required = false) val errorCode: Int?,
        @field:Element(name = "XMLDetail", required = false) @param:Element(name = "XMLDetail", required = false) val xmlDetail: String?,
        @field:Element(name = "ResultCount", required = false) @param:Element(name = "ResultCount", required = false) val resultCount: Int?,
        @field:Element(name = "CurrentPageIndex", required = false) @param:Element(name = "CurrentPageIndex", required = false) val currentPageIndex: Int?,
        @field:Element(name = "TotalPageCount", required = false) @param:Element(name = "TotalPageCount", required = false) val totalPageCount: Int?,
        @field:Element(name = "Class", required = false) @param:Element(name = "Class", required = false) val class_: Class?
    )
}
