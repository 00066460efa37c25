/*
 * Suspend call that validates staff for a site given in a header, returning no body.
 */
package com.galrelor.gateway.api

import retrofit2.http.GET
import retrofit2.http.Header

interface StaffApi {
    @GET("v1/staff/validate")
    suspend fun validateStaff(@Header("siteId") siteId: String?)
}
