/*
 * Declares a suspending Retrofit GET that looks up a region, sending the site id in the SiteId
 * header.
 */
package com.galrelor.subscriber.api

import com.galrelor.subscriber.model.RegionResponse

import retrofit2.http.GET
import retrofit2.http.Header

interface SubscriberApi {
    @GET("Subscribers/SiteInformation/Region")
    suspend fun getRegionId(@Header("SiteId") siteId: String): RegionResponse
}
