/*
 * Fetches a business's locations through the generated site SOAP service. getLocations wraps the
 * business id in nested request layers and asks for the first page only.
 */
package com.galrelor.checkin.soap.business

import com.galrelor.checkin.soap.common.ApiWrapper
import com.galrelor.checkin.soap.v5_0_1.model.business.GetLocationsRequest
import com.galrelor.checkin.soap.v5_0_1.model.business.GetLocationsResponse
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class SiteApi @Inject constructor(
    @Named("public_v5") okHttpClient: OkHttpClient,
    @Named("public_v5") publicV5baseUrl: String,
): ApiWrapper(okHttpClient, retrofitUrl = publicV5baseUrl) {
    companion object {
        /**
         * This is the page size for getLocations. getLocations always requests page index 0, so
         * locations beyond the first 1000 are never fetched by this class.
         */
        const val DEFAULT_PAGE_SIZE = 1000
    }

    /**
     * Proxy for the generated site service interface, created once from ApiWrapper's retrofit
     * instance.
     */
    private val siteApi = retrofit.create(com.galrelor.checkin.soap.v5_0_1.api.SiteApi::class.java)

    suspend fun getLocations(
        businessId: String?,
    ): GetLocationsResponse = siteApi.getLocations(
        GetLocationsRequest(
            GetLocationsRequest.Body(
                GetLocationsRequest.GetLocations(
                    GetLocationsRequest.Request(
                        businessId, pageSize = DEFAULT_PAGE_SIZE, currentPageIndex = 0
                    )
                )
            )
        )
    )
}
