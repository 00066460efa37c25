package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * Non-strict parsing lets the server add envelope elements this class does not map without failing
 * deserialization.
 */
@Root(name = "soap:Envelope", strict = false)
@NamespaceList(
        Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap"),
        Namespace(reference = "http://clients.galrelor.com/api/0_5_1")
)
/**
 * The body element is matched as plain Body under the envelope namespace, unlike the soap:Body
 * name the requests write.
 */
class GetClassesResponse(
        @Element(name = "Body", required = false)
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/")
        val body: Response
) {
    /**
     * The naming is swapped here: Response wraps the GetClassesResponse element and Body wraps the
     * result.
     */
    @Root(strict = false)
    class Response(
            @Element(name = "GetClassesResponse", required = false)
            val response: Body
    )

    @Root(strict = false)
    class Body(
            @Element(name = "GetClassesResult", required = false)
            val result: GetClassesResult
    )

    /**
     * A missing element yields null rather than a parse error, so callers must check status and
     * errorCode before trusting classes.
     */
    @Root(strict = false)
    class GetClassesResult(
            @Element(name = "Status", required = false)
            val status: String?,
            @Element(name = "ErrorCode", required = false)
            val errorCode: Int?,
            @Element(name = "XMLDetail", required = false)
            val xmlDetail: XmlDetail?,
            @Element(name = "ResultCount", required = false)
            val resultCount: Int?,
            @Element(name = "CurrentPageIndex", required = false)
            val currentPageIndex: Int?,
            @Element(name = "TotalPageCount", required = false)
            val totalPageCount: Int?,
            @ElementList(name = "Classes", entry = "Class", required = false)
            val classes: List<Class>?
    )
}
