/*
 * Declares Retrofit suspend calls to the class service, so each call must run inside a coroutine.
 * Every method POSTs an XML envelope to the same path, and only its SOAPAction header names the
 * operation. The Simple XML converter set up in ApiWrapper writes each request model as the body
 * and parses the reply into the matching response model.
 */
package com.galrelor.checkin.soap.v5_0_1.api

import com.galrelor.checkin.soap.v5_0_1.model.classes.AddClientToClassRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.AddClientToClassResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassVisitsRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassVisitsResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassesRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassesResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.UpdateClientVisitsRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.UpdateClientVisitsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/***
 * Interface for all Soap services exposed under the path: /0_5_1/ClassService.asmx
 */
interface ClassApi {
    /**
     * Copy the header pair when adding an operation. Only the SOAPAction part changes between
     * methods on this path. This Content-Type has no charset, unlike the ones on getClassList and
     * updateClientVisits.
     */
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/AddClientToClass",
        "Content-Type: text/xml"
    )
    @POST("/0_5_1/ClassService.asmx")
    suspend fun addClientToClass(@Body body: AddClientToClassRequest): AddClientToClassResponse

    /**
     * Declares charset utf-8, so the server reads the envelope as UTF-8.
     */
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/GetClasses",
        "Content-Type: text/xml; charset=utf-8"
    )
    @POST("/0_5_1/ClassService.asmx")
    suspend fun getClassList(@Body body: GetClassesRequest): GetClassesResponse

    /**
     * Content-Type without a charset, the same as addClientToClass.
     */
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/GetClassVisits",
        "Content-Type: text/xml"
    )
    @POST("/0_5_1/ClassService.asmx")
    suspend fun getClassVisits(@Body body: GetClassVisitsRequest): GetClassVisitsResponse

    /**
     * Same path as the other three methods; this SOAPAction alone selects the visit update.
     */
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/UpdateClientVisits",
        "Content-Type: text/xml; charset=utf-8"
    )
    @POST("/0_5_1/ClassService.asmx")
    suspend fun updateClientVisits(@Body body: UpdateClientVisitsRequest): UpdateClientVisitsResponse
}
