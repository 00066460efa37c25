/*
 * Declares the location lookup on the site service: one suspend POST. Its SOAPAction header names
 * the operation, and it sends a GetLocationsRequest envelope as the XML body.
 */
package com.galrelor.checkin.soap.v5_0_1.api

import com.galrelor.checkin.soap.v5_0_1.model.business.GetLocationsRequest
import com.galrelor.checkin.soap.v5_0_1.model.business.GetLocationsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * API interface for all SOAP end-points located under /0_5_1/SiteService.asmx
 */
interface SiteApi {

    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/GetLocations",
        "Content-Type: text/xml; charset=utf-8"
    )
    /**
     * The reply is parsed into GetLocationsResponse, and its nested layers can each be null.
     */
    @POST("/0_5_1/SiteService.asmx")
    suspend fun getLocations(@Body body: GetLocationsRequest): GetLocationsResponse
}
