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
import com.galrelor.pickaspot.domain.IsPickASpotClassResult
import com.galrelor.pickaspot.domain.ReservationType
import com.galrelor.pickaspot.domain.RoomLayout
import com.galrelor.pickaspot.domain.SpotReservation
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody

class PickASpotRepositoryImpl(
    private val pickASpotApi: PickASpotApi,
    private val iconStorage: IconStorage?,
) : PickASpotRepository {

    private val jsonParser = Moshi.Builder().build()

    override suspend fun isPickASpotClass(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
    ): IsPickASpotClassResult {
        // The error body is ignored here: any unsuccessful response yields a null body and so
        // False, instead of throwing.
        val response = pickASpotApi.getClass(
            classInstanceId = classInstanceId.value,
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            includeReservations = false,
            includeRoomLayout = true
        ).body()

        // This counts as a pick-a-spot class only when availableSpotNumbers is present. An empty
        // list still gives True with a count of 0. A null body or a missing field gives False.
        return response?.clazz?.spots?.availableSpotNumbers?.let {
            IsPickASpotClassResult.True(it.size)
        } ?: IsPickASpotClassResult.False
    }

    override suspend fun getClass(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation
    ): Class? {
        val response = pickASpotApi.getClass(
            classInstanceId = classInstanceId.value,
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            includeReservations = true,
            includeRoomLayout = true
        ).body()

        // A failed call returns null rather than throwing, unlike the other lookups.
        return response?.clazz?.toDomain()
    }

    override suspend fun getRoomLayout(
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation
    ):
        RoomLayout = coroutineScope {
        val clazz = pickASpotApi.getClass(
            classInstanceId = classInstanceId.value,
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            includeReservations = true,
            includeRoomLayout = true
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.clazz

        // These are the distinct icon ids used by the layout cells. Only these icons are written
        // to storage, not the whole icon catalogue.
        val iconIds = clazz.roomLayout?.roomLayoutGrid?.cells?.mapNotNull { it.iconId }
            ?.distinct() ?: emptyList()

        // Launch both calls concurrently
        val iconDeferred = async {
            fetchAll { offset, limit ->
                pickASpotApi.getIcons(
                    siteId = classLocation.siteId,
                    locationId = classLocation.locationId,
                    offset = offset,
                    limit = limit
                ).successOrElse { errorBody -> parseAndThrowError(errorBody) }.icons
            }
        }

        // This depends on clazz.classId, so it can start only after the class fetch completes.
        val reservationsDeferred = async {
            fetchAll { offset, limit ->
                pickASpotApi.getReservationsInClass(
                    siteId = classLocation.siteId,
                    locationId = classLocation.locationId,
                    classId = clazz.classId,
                    offset = offset,
                    limit = limit
                ).successOrElse { errorBody -> parseAndThrowError(errorBody) }.reservations
            }
        }

        // Await icons first (needed for store), reservations can still be in flight
        val icons = iconDeferred.await()
        if (iconStorage != null) {
            val sourceFiles = icons
                .filter { iconIds.contains(it.iconId) }
                .map { it.sourceFile }

            iconStorage.writeAll(sourceFiles)
        }

        // The layout check comes after the icon write, so storage still happens even when the
        // class has no layout. Missing layout throws IllegalStateException.
        val roomLayout = clazz.roomLayout ?: error("ClassInstanceId: $classInstanceId has no RoomLayout")

        // Await reservations last
        val reservations = reservationsDeferred.await()

        return@coroutineScope roomLayout.toDomain(
            reservations = reservations,
            icons = icons
        )
    }

    override suspend fun reserveSpot(
        spotId: String,
        classInstanceId: ClassInstanceId,
        classLocation: ClassLocation,
        clientId: String,
        reservationType: ReservationType
    ): SpotReservation {
        val reservationRequest = createReservationRequest(
            spotId = spotId,
            classInstanceId = classInstanceId,
            classLocation = classLocation,
            clientId = clientId,
            reservationType = reservationType,
        )

        // A failed creation is surfaced through parseAndThrowError, never as a null result.
        return pickASpotApi.createReservation(reservationRequest)
            .successOrElse { errorBody -> parseAndThrowError(errorBody) }
            .reservation.toDomain()
    }

    override suspend fun confirmReservation(
        reservationId: String,
        visitId: String?,
        classLocation: ClassLocation
    ): SpotReservation {
        return pickASpotApi.confirmReservation(
            reservationId = reservationId,
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            visitId = visitId
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.reservation.toDomain()
    }

    override suspend fun getReservation(
        reservationId: String,
        classLocation: ClassLocation
    ): SpotReservation {
        // With isExternal false, the id is treated as the reservation id.
        return getReservation(reservationId, classLocation, false).toDomain()
    }

    override suspend fun getReservationForVisit(
        visitId: String,
        classLocation: ClassLocation
    ): SpotReservation {
        // With isExternal true, the same endpoint is queried with a visit id instead of a
        // reservation id.
        return getReservation(visitId, classLocation, true).toDomain()
    }

    private suspend fun getReservation(
        id: String,
        classLocation: ClassLocation,
        isExternal: Boolean
    ): Reservation {
        return pickASpotApi.getReservation(
            id,
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            external = isExternal
        ).successOrElse { errorBody ->
            parseAndThrowError(errorBody)
        }.reservation
    }

    override suspend fun getReservations(
        clientId: String,
        classes: Map<ClassInstanceId, ClassLocation>
    ): Map<ClassInstanceId, SpotReservation> {
        // Requests are capped at 25 classes. Anything larger is rejected here, before any network
        // call is made.
        if (classes.size > 25) {
            throw IllegalArgumentException("The max amount of classes to query for is 25; classes has ${classes.size} " +
                    "elements")
        }

        // Classes sharing the same ClassLocation are grouped, so each location costs one request.
        // For example, 5 classes across 2 locations make 2 calls.
        val groupedByLocation = classes.entries.groupBy { it.value }

        val list = groupedByLocation.map { (key, value) ->
            getReservations(
                clientId = clientId,
                classLocation = key,
                classes = value.map { it.key }
            )
        }

        // The per-location maps are merged with plus, so on a duplicate key the later location's
        // entry wins.
        return list.reduce { acc, map -> acc + map }
    }

    private suspend fun getReservations(
        clientId: String,
        classLocation: ClassLocation,
        classes: List<ClassInstanceId>
    ): Map<ClassInstanceId, SpotReservation> {
        return pickASpotApi.getReservationsInClasses(
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            classes = classes.joinToString(",") { it.value },
            clientId = clientId
        ).successOrElse { errorBody -> parseAndThrowError(errorBody) }.reservations.associate {
            // Results are keyed by the reservation's classExternalId wrapped as a ClassInstanceId,
            // which is what callers look up by.
            ClassInstanceId(it.classExternalId) to it.toDomain()
        }
    }

    /**
     * This always throws. A null body gives EmptyResponseException. A body that parses to
     * ProblemDetails is mapped to a domain exception. Anything else, including a parse failure,
     * becomes HttpParseException carrying the raw text.
     */
    private fun parseAndThrowError(errorBody: ResponseBody?): Nothing {
        throw errorBody?.let {
            // The body is read once into a string, so the same text can be attached to the parse
            // exception after Moshi consumes it.
            val bodyString = it.string()
            try {
                val problemDetails = jsonParser.adapter(ProblemDetails::class.java).fromJson(bodyString)

                // A null result from fromJson, such as a literal "null" body, counts as
                // unparseable rather than as empty.
                problemDetails?.let { details -> ApiException.HttpException(details).toDomain() }
                    ?: ApiException.HttpParseException(bodyString)
            } catch (ex: Exception) {
                ApiException.HttpParseException(bodyString, ex)
            }
        } ?: ApiException.EmptyResponseException
    }

    override suspend fun updateReservation(
        reservationId: String,
        spotId: String,
        classLocation: ClassLocation,
        reservationType: ReservationType
    ): SpotReservation {

        // The current reservation supplies the class id, the member and the visit, so that only
        // the spot and the type change.
        val currentReservation = getReservation(
            reservationId, classLocation, isExternal = false
        )

        // The existing reservationExternalId is resent as the visitId so that the visit link is
        // kept. spotId must be numeric, otherwise toInt throws NumberFormatException.
        val upsertReservationRequest = createReservationRequest(
            spotId = spotId.toInt(),
            classId = currentReservation.classId,
            classLocation = classLocation,
            clientId = currentReservation.memberExternalId,
            visitId = currentReservation.reservationExternalId,
            reservationType = reservationType
        )

        return pickASpotApi.updateReservation(
            reservationId = reservationId,
            body = upsertReservationRequest
        ).successOrElse { parseAndThrowError(it) }.reservation.toDomain()

    }

    override suspend fun updateReservationVisit(
        reservationId: String,
        visitId: String,
        classLocation: ClassLocation,
        reservationType: ReservationType
    ): SpotReservation {

        val currentReservation = getReservation(
            reservationId, classLocation, isExternal = false
        )

        // The existing spot number is kept, and only the visit is replaced.
        val upsertReservationRequest = createReservationRequest(
            spotId = currentReservation.spot.spotNumber,
            classId = currentReservation.classId,
            classLocation = classLocation,
            clientId = currentReservation.memberExternalId,
            visitId = visitId,
            reservationType = reservationType
        )

        return pickASpotApi.updateReservation(
            reservationId = reservationId,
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
        // The reservation API needs the class id rather than the instance id, so this costs an
        // extra getClass call for every reservation created.
        val classId = pickASpotApi.getClass(
            classInstanceId = classInstanceId.value,
            siteId = classLocation.siteId,
            locationId = classLocation.locationId,
            includeReservations = false,
            includeRoomLayout = true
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
        // The arguments are positional, so their order must match the UpsertReservationRequest
        // constructor. A null visitId is sent as an empty string.
        return UpsertReservationRequest(
            classLocation.siteId,
            classLocation.locationId,
            spotId,
            reservationType.toDto(),
            classId,
            visitId ?: "",
            clientId
        )
    }
}
