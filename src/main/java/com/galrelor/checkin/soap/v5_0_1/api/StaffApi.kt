/*
 * Declares the staff login check: a suspend POST of an XML envelope whose operation is named by
 * SOAPAction. The caller supplies the Authorization header on each call.
 */
package com.galrelor.checkin.soap.v5_0_1.api

import com.galrelor.checkin.soap.v5_0_1.model.staff.ValidateStaffLoginRequest
import com.galrelor.checkin.soap.v5_0_1.model.staff.ValidateStaffLoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/***
 * Interface for all Soap services exposed under the path: /0_5_1/StaffService.asmx
 * Current services are:
 * ValidateStaffLogin
 *
 */
interface StaffApi {
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/ValidateStaffLogin",
        "Content-Type: text/xml; charset=utf-8"
    )
    /**
     * Retrofit sends authHeader exactly as passed, so the caller must build the complete header
     * value.
     */
    @POST("/0_5_1/StaffService.asmx")
    suspend fun validateStaffLogin(
        @Header("Authorization") authHeader: String,
        @Body body: ValidateStaffLoginRequest
    ): ValidateStaffLoginResponse
}
