/*
 * Searches sites by text through a Retrofit service built from the given client, base URL and
 * Gson. It returns the first page of matches as a flow.
 */
package com.galrelor.checkin.businesslist

import com.google.gson.Gson
import com.galrelor.checkin.common.ApiWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class SiteSearchApi(
    okHttpClient: OkHttpClient,
    baseUrl: String,
    gson: Gson
) {
    private val siteSearchService: SiteSearch = ApiWrapper.newRetrofit(okHttpClient, baseUrl, gson)
        .create(SiteSearch::class.java)

    /**
     * A blank or whitespace-only query skips the network and emits a single empty list.
     */
    fun getSites(query: String): Flow<List<SiteDto>> = if (query.isBlank()) {
        flowOf(emptyList())
    } else {
        siteSearchService.siteSearch(query).map {
            if (it.isSuccessful) {
                it.body()?.Sites ?: emptyList()
            } else {
                // A non-2xx response throws inside the map, so the error reaches whoever collects
                // the flow rather than the caller of getSites.
                throw RuntimeException("Site search call failed - code:${it.code()} message:${it.message()}")
            }
        }
    }

    interface SiteSearch {
        /**
         * getSites passes only the search text, so every search asks for up to 25 sites starting
         * at offset 0.
         */
        @GET("public/v6/site/sites/basicinfo")
        fun siteSearch(
            @Query("SearchText") searchText: String,
            @Query("limit") limit: Int = 25,
            @Query("offset") offset: Int = 0
        ): Flow<Response<SiteSearchResponse>>
    }
}
