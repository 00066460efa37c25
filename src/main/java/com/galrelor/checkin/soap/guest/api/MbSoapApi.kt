/*
 * Searches sites through a SOAP endpoint. The query becomes an XML GetSitesSoap envelope, Retrofit
 * posts it with Simple XML conversion, and each decoded reply is checked and reduced to its site
 * list. A blank query emits one empty list without a network call. Any result code other than 200
 * fails the flow with an exception.
 */
package com.galrelor.checkin.soap.guest.api

import com.google.gson.Gson
import com.galrelor.checkin.soap.guest.model.GetSitesRequest
import com.galrelor.checkin.soap.guest.model.GetSitesResponse
import com.galrelor.checkin.soap.guest.model.GetSitesSoap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class MbSoapApi(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson) {

    /**
     * Simple XML converts the request and response bodies, while the custom call adapter, given
     * the Gson instance, lets the interface method return a Flow.
     */
    private val soapService = Retrofit.Builder()
        .addConverterFactory(SimpleXmlConverterFactory.create(Persister(AnnotationStrategy())))
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(CoroutineFlowCallAdapterFactory(gson))
        .build()
        .create(GetSitesApi::class.java)

    fun getSites(query: String): Flow<List<GetSitesResponse.GetSitesResult.Site>> = when {
        query.isBlank() -> flowOf(emptyList())
        else -> soapService.siteSearch(createRequest(query)).map {
            val result = it.body.getSitesResponse?.result
            // A missing response or result gives a null code, which also counts as failure. On
            // success, a missing site list becomes an empty list.
            if (result?.responseCode != 200) {
                throw RuntimeException("GetSites call failed - code:${result?.responseCode} message:${result?.message}")
            } else {
                result.sites.orEmpty()
            }
        }
    }

    private interface GetSitesApi {
        @POST("/0_5/SiteService.asmx")
        @Headers("SOAPAction: http://clients.galrelor.com/api/0_5/GetSites", "Content-Type: text/xml")
        fun siteSearch(@Body request: GetSitesSoap): Flow<GetSitesSoap>
    }

    /**
     * Requests page index 0 with a page size of 40 sites matching the text, with a site ID of 0 in
     * the source credentials.
     */
    private fun createRequest(query: String) = GetSitesSoap(
        body = GetSitesSoap.SoapBody(request = GetSitesRequest(
            request = GetSitesRequest.Request(
                sourceCredentials = GetSitesRequest.Request.SourceCredentials(
                    siteIds = GetSitesRequest.Request.SourceCredentials.MbInt(0)
                ),
                pageSize = 40,
                currentPageIndex = 0,
                searchText = query
            )
        ))
    )
}
