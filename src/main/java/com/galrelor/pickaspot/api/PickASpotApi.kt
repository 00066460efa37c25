/*
 * Declares the remote booking service as a Retrofit interface, with endpoints for icons, rooms,
 * room layouts, classes and reservations, plus a factory that builds a working client from it.
 * Retrofit generates the implementation at runtime: each suspend method becomes an HTTP call whose
 * path is resolved against the chosen base URL. Every method returns a Response wrapper, so
 * callers must check the status and body themselves. The factory uses the production URL unless
 * given another.
 */
package com.galrelor.pickaspot.api

import com.galrelor.pickaspot.api.request.UpsertClassRequest
import com.galrelor.pickaspot.api.request.UpsertReservationRequest
import com.galrelor.pickaspot.api.request.UpsertRoomLayoutRequest
import com.galrelor.pickaspot.api.request.UpsertRoomRequest
import com.galrelor.pickaspot.api.response.GetIconsResponse
import com.galrelor.pickaspot.api.response.GetReservationsResponse
import com.galrelor.pickaspot.api.response.StandardClassResponse
import com.galrelor.pickaspot.api.response.StandardIconResponse
import com.galrelor.pickaspot.api.response.StandardReservationResponse
import com.galrelor.pickaspot.api.response.StandardRoomLayoutResponse
import com.galrelor.pickaspot.api.response.StandardRoomResponse

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * NOTE: [MAX_CLASS_EXTERNAL_IDS] Max amount of class ids that can be provided in
 * a request param in [getReservationsInClasses]
 */
interface PickASpotApi {

    /**
     * Each entry pairs a base URL with scopes, and both scope lists are empty. The base URLs end
     * with a slash, which Retrofit needs so that relative paths such as v1/icon are appended after
     * pickaspot/ rather than replacing that last segment.
     */
    enum class Environment(val baseUrl: HttpUrl, val scopes: List<String>) {
        STAGING(
            baseUrl = "https://www.staging.arcusplatform.io/PickASpot/pickaspot/".toHttpUrl(),
            scopes = listOf()
        ),
        PROD(
            baseUrl = "https://www.mindbodyapis.com/PickASpot/pickaspot/".toHttpUrl(),
            scopes = listOf()
        ),
    }

    companion object {
        /**
         * Limit on how many ids may be joined into the classIds parameter of
         * getReservationsInClasses; for example, 60 ids would need three calls holding 25, 25 and
         * 10.
         */
        const val MAX_CLASS_EXTERNAL_IDS = 25
    }

    /**
     * Nullable query parameters that default to null are left out of the URL when null, so
     * getIcons() with no arguments requests plain v1/icon.
     */
    @GET("v1/icon")
    suspend fun getIcons(
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): Response<GetIconsResponse>

    @GET("v1/icon/{iconId}")
    suspend fun getIcon(
        @Path("iconId") iconId: String,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
    ): Response<StandardIconResponse>

    @GET("v1/room/{roomId}")
    suspend fun getRoom(
        @Path("roomId") roomId: String,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
        @Query("isRoomExternalId") isRoomExternalId: Boolean? = null,
    ): Response<StandardRoomResponse>

    /**
     * The body is serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("v1/room")
    suspend fun createRoom(
        @Body body: UpsertRoomRequest,
    ): Response<StandardRoomResponse>

    @GET("v1/room/{roomId}/layout/{layoutId}")
    suspend fun getRoomLayout(
        @Path("roomId") roomId: String,
        @Path("layoutId") layoutId: String,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
    ): Response<StandardRoomLayoutResponse>

    /**
     * Mixes a path segment, a JSON body and optional query parameters in one request.
     */
    @POST("v1/room/{roomId}/layout")
    suspend fun createRoomLayout(
        @Path("roomId") roomId: String,
        @Body body: UpsertRoomLayoutRequest,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
    ): Response<StandardRoomLayoutResponse>

    @GET("v1/class/{classId}")
    suspend fun getClass(
        @Path("classId") classId: String,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
        @Query("includeDetails") includeDetails: Boolean? = null,
        @Query("isClassExternalId") isClassExternalId: Boolean? = null,
    ): Response<StandardClassResponse>

    @POST("v1/class")
    suspend fun createClass(
        @Body body: UpsertClassRequest,
    ): Response<StandardClassResponse>

    /**
     * Query names here are capitalized, unlike the lowercase siteId used elsewhere, and Retrofit
     * sends them exactly as written. The paging arguments are non-null, so PageNumber=1 and
     * PageSize=10 are always sent.
     */
    @GET("v1/reservation")
    suspend fun getReservationsInClass(
        @Query("SiteId") siteId: String? = null,
        @Query("LocationId") locationId: String? = null,
        @Query("ClassId") classId: String? = null,
        @Query("MemberExternalId") memberExternalId: String? = null,
        @Query("PageNumber") pageNumber: Int = 1,
        @Query("PageSize") pageSize: Int = 10,
    ): Response<GetReservationsResponse>

    /**
     * classIds is one comma-joined string such as "a,b,c", holding at most MAX_CLASS_EXTERNAL_IDS
     * entries. Its page size defaults to 25, not the 10 used by getReservationsInClass.
     */
    @GET("v1/reservation")
    suspend fun getReservationsInClasses(
        @Query("SiteId") siteId: String? = null,
        @Query("LocationId") locationId: String? = null,
        @Query("ClassExternalIds") classIds: String? = null, // comma-separated Ids
        @Query("MemberExternalId") memberExternalId: String? = null,
        @Query("PageNumber") pageNumber: Int = 1,
        @Query("PageSize") pageSize: Int = 25,
    ): Response<GetReservationsResponse>

    @GET("v1/reservation/{reservationId}")
    suspend fun getReservation(
        @Path("reservationId") reservationId: String,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
        @Query("isReservationExternalId") isReservationExternalId: Boolean? = null,
    ): Response<StandardReservationResponse>

    @POST("v1/reservation")
    suspend fun createReservation(
        @Body body: UpsertReservationRequest,
    ): Response<StandardReservationResponse>

    /**
     * Uses the same request type as createReservation, with the target chosen by the reservationId
     * path segment.
     */
    @PUT("v1/reservation/{reservationId}")
    suspend fun updateReservation(
        @Path("reservationId") reservationId: String,
        @Body body: UpsertReservationRequest,
    ): Response<StandardReservationResponse>

    /**
     * Sends no body; the reservation is identified only through the path and the query parameters.
     */
    @PUT("v1/reservation/{reservationId}/confirm")
    suspend fun confirmReservation(
        @Path("reservationId") reservationId: String,
        @Query("siteId") siteId: String? = null,
        @Query("locationId") locationId: String? = null,
        @Query("reservationExternalId") reservationExternalId: String? = null,
    ): Response<StandardReservationResponse>
}

/**
 * Named like the interface so that creating a client reads like a constructor call; pass
 * Environment.STAGING.baseUrl to target staging instead of the production default.
 */
fun PickASpotApi(
    okHttpClient: OkHttpClient,
    baseUrl: HttpUrl = PickASpotApi.Environment.PROD.baseUrl
): PickASpotApi {
    // create() is Retrofit's reified Kotlin extension, which infers PickASpotApi from the return
    // type and produces the generated proxy.
    return retrofit(okHttpClient, baseUrl).create()
}
