/*
 * Retrofit endpoint that fetches a site's universal customer record, with the site id placed in
 * the URL path.
 */
package com.galrelor.gateway.api

import com.galrelor.gateway.model.UniversalCustomerResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface BusinessConfigurationApi {
    @GET("v1/realId/universalCustomer/{siteId}")
    suspend fun getUniversalAccount(
        @Path("siteId") siteId: String?
    ): UniversalCustomerResponse
}
