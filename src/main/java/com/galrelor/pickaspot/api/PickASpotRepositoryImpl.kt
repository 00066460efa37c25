package com.galrelor.pickaspot.api

import com.galrelor.pickaspot.api.mapper.toDomain
import com.galrelor.pickaspot.api.mapper.toDto
import com.galrelor.pickaspot.api.model.ApiException
import com.galrelor.pickaspot.api.model.Reservation
import com.galrelor.pickaspot.api.request.UpsertReservationRequest
import com.galrelor.pickaspot.api.response.ProblemDetails
import com.galrelor.pickaspot.domain.Class
import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClientId
import com.galrelor.pickaspot.domain.IsPickASpotClassResult
import com.galrelor.pickaspot.domain.ReservationId
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.VisitId
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

/**
 * iconStorage is optional; when it is null, getRoomLayout skips writing icon files but still
 * fetches icons, because the layout mapping needs them.
 */
class PickASpotRepositoryImpl(
    private val pickASpotApi: PickASpotApi,
    private val iconStorage: IconStorage?,
) : PickASpotRepository {

    /**
     * A single Moshi instance is built once per repository and used only to parse ProblemDetails
     * error bodies.
     */
    private val jsonParser = Moshi.Builder().build()

    override suspend fun isPickASpotClass(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
    ): IsPickASpotClassResult {
        // Reads the body without successOrElse, so a missing body, a class without spots, or spots
        // without an available spot number list becomes False instead of an exception.
        val response = pickASpotApi.getClass(
            classId = classInstanceId.value,
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            includeDetails = true,
            isClassExternalId = true
        ).body()

        return response?.clazz?.spots?.availableSpotNumbers?.let {
            // True carries the count of available spot numbers; an empty list still yields True
            // with 0, since only null falls through to False.
            IsPickASpotClassResult.True(it.size)
        } ?: IsPickASpotClassResult.False
    }

    override suspend fun getClass(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation
    ): Class {
        val response = pickASpotApi.getClass(
            classId = classInstanceId.value,
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            includeDetails = true,
            isClassExternalId = true
        ).successOrElse { errorBody -> parseAndThrowError(errorBody) }

        return response.clazz.toDomain()
    }

    override suspend fun getRoomLayout(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation
    ):
        RoomLayout = coroutineScope {
        // The class is fetched first and on its own because the reservations request below needs
        // clazz.classId and the icon filter needs the layout cells.
        val clazz = pickASpotApi.getClass(
            classId = classInstanceId.value,
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            includeDetails = true,
            isClassExternalId = true
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.clazz

        // Collects the icon ids referenced by grid cells, without nulls or duplicates; a missing
        // layout, grid or cell list gives an empty list, so no icon files are stored.
        val iconIds = clazz.roomLayout?.roomLayoutGrid?.cells?.mapNotNull { it.iconId }
            ?.distinct() ?: emptyList()

        // Launch both calls concurrently
        val iconDeferred = async {
            // fetchAll pages through all icons for the location, not only those used in this
            // layout; the full list goes to the mapper, while only the used ones are stored.
            fetchAll { pageNumber, pageSize ->
                pickASpotApi.getIcons(
                    siteId = classLocation.siteId.value,
                    locationId = classLocation.locationId.value,
                    pageNumber = pageNumber,
                    pageSize = pageSize
                ).successOrElse { errorBody -> parseAndThrowError(errorBody) }.icons
            }
        }

        val reservationsDeferred = async {
            fetchAll { pageNumber, pageSize ->
                pickASpotApi.getReservationsInClass(
                    siteId = classLocation.siteId.value,
                    locationId = classLocation.locationId.value,
                    classId = clazz.classId,
                    pageNumber = pageNumber,
                    pageSize = pageSize
                ).successOrElse { errorBody -> parseAndThrowError(errorBody) }.reservations
            }
        }

        // Await icons first (needed for store), reservations can still be in flight
        val icons = iconDeferred.await()
        // Only icons whose id appears in the grid are written; for example, with cells using icons
        // a and b out of ten fetched, two source files are stored.
        if (iconStorage != null) {
            val sourceFiles = icons
                .filter { iconIds.contains(it.iconId) }
                .map { it.sourceFile }

            iconStorage.writeAll(sourceFiles)
        }

        // The missing-layout check runs after icons are fetched and stored, so a class without a
        // layout still triggers icon requests before this throws IllegalStateException, and
        // coroutineScope then cancels the pending reservations request.
        val roomLayout = clazz.roomLayout ?: error("ClassInstanceId: $classInstanceId has no RoomLayout")

        // Await reservations last
        val reservations = reservationsDeferred.await()

        // Reaching this point means both paged fetches finished; a failure in either is rethrown
        // by its await, and coroutineScope cancels the other child, so no partial layout is
        // returned.
        return@coroutineScope roomLayout.toDomain(
            reservations = reservations,
            iconDtos = icons
        )
    }

    override suspend fun reserveSpot(
        spotId: SpotId,
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: ClientId,
        reservationType: ReservationType
    ): SpotReservation {
        // The spot id stays a String here and is converted with toInt inside the request builder,
        // so a non-numeric SpotId throws NumberFormatException only after the class lookup.
        val reservationRequest = createReservationRequest(
            spotId = spotId.value,
            classInstanceId = classInstanceId,
            classLocation = classLocation,
            clientId = clientId.value,
            reservationType = reservationType,
        )

        return pickASpotApi.createReservation(reservationRequest)
            .successOrElse { errorBody -> parseAndThrowError(errorBody) }
            .reservation.toDomain()
    }

    override suspend fun confirmReservation(
        reservationId: ReservationId,
        visitId: VisitId?,
        classLocation: ClassLocation
    ): SpotReservation {
        // visitId is optional; a null visit is passed through as a null reservationExternalId.
        return pickASpotApi.confirmReservation(
            reservationId = reservationId.value,
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            reservationExternalId = visitId?.value
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.reservation.toDomain()
    }

    override suspend fun getReservation(
        reservationId: ReservationId,
        classLocation: ClassLocation
    ): SpotReservation {
        // Reservation ids are looked up with isExternal false; the VisitId overload below uses the
        // same helper with isExternal true, so the visit id is matched as the reservation's
        // external id.
        return getReservation(reservationId.value, classLocation, false).toDomain()
    }

    override suspend fun getReservation(
        visitId: VisitId,
        classLocation: ClassLocation
    ): SpotReservation {
        return getReservation(visitId.value, classLocation, true).toDomain()
    }

    private suspend fun getReservation(
        id: String,
        classLocation: ClassLocation,
        isExternal: Boolean
    ): Reservation {
        // Returns the API Reservation rather than the domain type, because the update methods need
        // its classId, memberExternalId, reservationExternalId and spot number to rebuild a
        // request.
        return pickASpotApi.getReservation(
            id,
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            isReservationExternalId = isExternal
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.reservation
    }

    override suspend fun getReservations(
        clientId: ClientId,
        classes: Map<ClassInstanceId, ClassLocation>
    ): Map<ClassInstanceId, SpotReservation> {
        // Rejects oversized input before any request is made; an empty map passes the check and
        // returns an empty map without calling the API.
        if (classes.size > PickASpotApi.MAX_CLASS_EXTERNAL_IDS) {
            throw IllegalArgumentException("The max amount of classes to query for is ${PickASpotApi.MAX_CLASS_EXTERNAL_IDS}; classes has ${classes.size} " +
                    "elements")
        }

        // Entries are grouped by ClassLocation so each location costs one request; for example,
        // three classes at locations A, A and B produce two calls, made one after another.
        val groupedByLocation = classes.entries.groupBy { it.value }

        val list = groupedByLocation.map { (key, value) ->
            getReservations(
                clientId = clientId,
                classLocation = key,
                classes = value.map { it.key }
            )
        }

        // The groups are disjoint, so merging the per-location maps loses nothing unless the API
        // returns the same class id twice.
        return list.fold(emptyMap<ClassInstanceId, SpotReservation>()) { acc, map -> acc + map }
    }

    private suspend fun getReservations(
        clientId: ClientId,
        classLocation: ClassLocation,
        classes: List<ClassInstanceId>
    ): Map<ClassInstanceId, SpotReservation> {
        // All class ids go in one comma-separated parameter, so ids x and y are sent as "x,y".
        return pickASpotApi.getReservationsInClasses(
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            classIds = classes.joinToString(",") { it.value },
            memberExternalId = clientId.value
        ).successOrElse { errorBody -> parseAndThrowError(errorBody) }.reservations.associate {
            // Results are keyed by the reservation's classExternalId; associate keeps the last
            // reservation when several share a class, and classes without a reservation are absent
            // from the map.
            ClassInstanceId(it.classExternalId) to it.toDomain()
        }
    }

    /**
     * Always throws: a null body gives EmptyResponseException, a body that parses to
     * ProblemDetails gives the mapped HttpException, and a body that parses to null or fails to
     * parse gives HttpParseException carrying the raw text.
     */
    private fun parseAndThrowError(errorBody: ResponseBody?): Nothing {
        throw errorBody?.let {
            // string() consumes the body, so it is read once here and the text is reused for
            // parsing and for the fallback exception.
            val bodyString = it.string()
            try {
                val problemDetails = jsonParser.adapter(ProblemDetails::class.java).fromJson(bodyString)

                problemDetails?.let { details -> ApiException.HttpException(details).toDomain() }
                    ?: ApiException.HttpParseException(bodyString)
            } catch (ex: Exception) {
                ApiException.HttpParseException(bodyString, ex)
            }
        } ?: ApiException.EmptyResponseException
    }

    override suspend fun updateReservation(
        reservationId: ReservationId,
        spotId: SpotId,
        classLocation: ClassLocation,
        reservationType: ReservationType
    ): SpotReservation {

        // The current reservation is fetched first so the update keeps its class, member and visit
        // ids, and only the spot and reservation type change.
        val currentReservation = getReservation(
            reservationId.value, classLocation, isExternal = false
        )

        val upsertReservationRequest = createReservationRequest(
            spotId = spotId.value.toInt(),
            classId = currentReservation.classId,
            classLocation = classLocation,
            clientId = currentReservation.memberExternalId,
            visitId = currentReservation.reservationExternalId,
            reservationType = reservationType
        )

        return pickASpotApi.updateReservation(
            reservationId = reservationId.value,
            body = upsertReservationRequest
        ).successOrElse { parseAndThrowError(it) }.reservation.toDomain()

    }

    override suspend fun updateReservation(
        reservationId: ReservationId,
        visitId: VisitId,
        classLocation: ClassLocation,
        reservationType: ReservationType
    ): SpotReservation {

        val currentReservation = getReservation(
            reservationId.value, classLocation, isExternal = false
        )

        // This overload keeps the existing spot number and replaces only the visit id and
        // reservation type.
        val upsertReservationRequest = createReservationRequest(
            spotId = currentReservation.spot.spotNumber,
            classId = currentReservation.classId,
            classLocation = classLocation,
            clientId = currentReservation.memberExternalId,
            visitId = visitId.value,
            reservationType = reservationType
        )

        return pickASpotApi.updateReservation(
            reservationId = reservationId.value,
            body = upsertReservationRequest
        ).successOrElse { parseAndThrowError(it) }.reservation.toDomain()
    }

    // Looks up the class to resolve its class id before building the request
    private suspend fun createReservationRequest(
        spotId: String,
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: String,
        reservationType: ReservationType,
        visitId: String? = null
    ): UpsertReservationRequest {
        // The class is requested with its instance id flagged as an external id, and only the
        // returned classId is kept.
        val classId = pickASpotApi.getClass(
            classId = classInstanceId.value,
            siteId = classLocation.siteId.value,
            locationId = classLocation.locationId.value,
            includeDetails = true,
            isClassExternalId = true
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.clazz.classId

        return createReservationRequest(
            spotId = spotId.toInt(),
            classId = classId,
            classLocation = classLocation,
            clientId = clientId,
            visitId = visitId,
            reservationType = reservationType
        )
    }

    private fun createReservationRequest(
        spotId: Int,
        classId: String,
        classLocation: ClassLocation,
        clientId: String,
        visitId: String?,
        reservationType: ReservationType
    ): UpsertReservationRequest {
        // Arguments are positional, so their order must match the UpsertReservationRequest
        // constructor; a null visitId is sent as an empty string.
        return UpsertReservationRequest(
            classLocation.siteId.value,
            classLocation.locationId.value,
            spotId,
            reservationType.toDto(),
            classId,
            visitId ?: "",
            clientId
        )
    }
}

/**
 * Issues two API calls in parallel using lazy coroutines and awaits the result of both of them
 * combining the result in one list to be returned to the caller. This can potentially call twice [pageSize] items with
 * a single call. If either call returns an empty list, we break out of the loop and return the result without querying
 * for more items.
 *
 * @param initialPageNumber The starting index of the first page of items
 * @param pageSize The size of the page. Default is 10.
 * @param block the block of operation to be run. The block parameter should contain the call to the backend returning
 * the list of items. This function will pass both a page number and the page size. Please, note that if the page size
 * is customized and is smaller/larger then the pagination happened on the API side this might present a problem.
 * @return The list of items
 */
private suspend fun <T> fetchAll(
    initialPageNumber: Int = 1,
    pageSize: Int = 10,
    block: suspend (Int, Int) -> List<T>
): List<T> = coroutineScope {
    // pageNumber is captured by the lazy async blocks, which read it only when they start.
    var pageNumber = initialPageNumber
    val list = mutableListOf<T>()
    var lastPageCompleted = false
    while (!lastPageCompleted) {
        // Each pass of the loop requests two consecutive pages, for example pages 1 and 2, then 3
        // and 4.
        val currentCalls = listOf(
            async(start = CoroutineStart.LAZY) { block(pageNumber, pageSize) },
            async(start = CoroutineStart.LAZY) { block(pageNumber + 1, pageSize) }
        )
        // awaitAll starts both lazy deferreds and waits for both, so the pair runs concurrently;
        // if one fails, the exception propagates and the scope cancels the other.
        val result = currentCalls.awaitAll()
        // The loop stops only when a page comes back empty, not when a page is short. With 25
        // items and page size 10, pages 1 and 2 give 20, then pages 3 and 4 give 5 and 0, for 25
        // items after four requests. With exactly 20 items, pages 3 and 4 are still requested and
        // both come back empty.
        lastPageCompleted = result.any { it.isEmpty() }
        list.addAll(result.flatten())
        // The increment must come after awaitAll because the lazy blocks read pageNumber when they
        // start, so bumping it earlier would skip pages.
        pageNumber += 2
    }
    list
}

/**
 * [com.galrelor.pickaspot.domain.service.PickASpotRepository] factory function. Additionally,
 * takes the [Environment] mapping to a base URL and optional [IconStorage]
 */
fun PickASpotRepository(
    okHttpClient: OkHttpClient,
    iconStorage: IconStorage? = null,
    environment: PickASpotApi.Environment = PickASpotApi.Environment.PROD
): PickASpotRepository = PickASpotRepositoryImpl(PickASpotApi(okHttpClient, environment.baseUrl), iconStorage)
