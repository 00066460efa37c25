/*
 * Declares the Retrofit endpoints for searching clients, importing a client across regions and
 * reading a client's notes. Search and notes return a Flow that emits the response, while the
 * import is a suspend call that returns its result directly.
 */
package com.galrelor.gateway.api

import com.galrelor.gateway.model.ClientImportResult
import com.galrelor.gateway.model.ClientSearchResponse
import com.galrelor.gateway.model.GetClientNotesResult
import com.galrelor.gateway.model.ImportXRClientRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClientApi {

    /**
     * Each nullable argument maps to one query parameter, and Retrofit leaves out any parameter
     * whose value is null; Limit and Offset pick which slice of the matches comes back.
     */
    @GET("v1/clients/search")
    fun search(
        @Query("SearchSingleSiteOnly") searchSingleSiteOnly: Boolean?,
        @Query("Query") query: String?,
        @Query("FuzzNames") fuzzNames: Boolean?,
        @Query("MatchPrefixes") matchPrefixes: Boolean?,
        @Query("MatchFirstNameSynonyms") matchFirstNameSynonyms: Boolean?,
        @Query("MatchAddress") matchAddress: Boolean?,
        @Query("MatchInactiveConsumers") matchInactiveConsumers: Boolean?,
        @Query("MatchUserDefinedSearchField") matchUserDefinedSearchField: Boolean?,
        @Query("Limit") limit: Int?,
        @Query("Offset") offset: Int?
    ): Flow<ClientSearchResponse>

    /**
     * Unlike the other calls, the site id travels in a request header, and the request object is
     * sent as the body.
     */
    @POST("v1/clients/crossRegionalImport")
    suspend fun importCrossRegionalClient(
        @Header("SiteId") siteId: String?,
        @Body request: ImportXRClientRequest?
    ): ClientImportResult

    @GET("v1/clients/{clientId}/notes")
    fun getClientNotes(
        @Path("clientId") clientId: Long?
    ): Flow<GetClientNotesResult>
}
