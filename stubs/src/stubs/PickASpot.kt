/*
 * Stand-in servers, the pick-a-spot REST API (PickASpotApi.Environment hosts, path /PickASpot/pickaspot/v1/), worked
 * out on the pick-a-spot part of the business data: icons, rooms with layouts, classes (a scheduling class, by
 * classExternalId, held in a room layout) and spot reservations. A reservation holds its spot until it expires
 * (reservationHoldMinutes) unless confirmed. Answers are shaped as the app's Moshi models read them; errors are
 * ProblemDetails whose type the app maps (ClassNotFound, ReservationNotFound, SpotNumberNotFoundInRoomLayout,
 * SpotNumberIsAlreadyReserved, ReservationHasAlreadyBeenConfirmed, ReservationHasExpired). No sign-in is needed (the
 * pick-a-spot screen calls without one). Not part of the app.
 */
package stubs

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.UUID

class PickASpot(private val store: Store) {
    private val pas get() = store.data.pickASpot
    private val prefix = "/PickASpot/pickaspot/v1/"

    fun handle(request: Request): Reply {
        val path = request.path.takeIf { it.startsWith(prefix) }?.removePrefix(prefix)?.split('/')
            ?: throw problem(404, "NotFound", "no such endpoint")
        val m = request.method
        return when {
            path == listOf("icon") && m == "GET" -> icons(request)
            path.size == 2 && path[0] == "class" && m == "GET" -> getClass(request, path[1])
            path == listOf("reservation") && m == "GET" -> reservations(request)
            path.size == 2 && path[0] == "reservation" && m == "GET" ->
                ok("reservation" to reservationJson(reservation(path[1], request.boolParam("isReservationExternalId") == true), request))
            path == listOf("reservation") && m == "POST" -> upsertReservation(request, null)
            path.size == 2 && path[0] == "reservation" && m == "PUT" -> upsertReservation(request, reservation(path[1], false))
            path.size == 3 && path[0] == "reservation" && path[2] == "confirm" && m == "PUT" -> confirm(request, reservation(path[1], false))
            else -> throw problem(404, "NotFound", "no such endpoint")
        }
    }

    private fun problem(status: Int, type: String, detail: String) = HttpError(
        status, gson.toJson(mapOf("type" to type, "title" to type, "status" to status, "detail" to detail)), "application/problem+json"
    )

    private fun ok(vararg members: Pair<String, Any?>, status: Int = 200) =
        json(mapOf(*members, "responseDetails" to mapOf("status" to "Success", "transactionId" to UUID.randomUUID().toString())), status)

    private fun <T> page(items: List<T>, request: Request, defaultSize: Int): List<T> {
        val number = (request.intParam("pageNumber") ?: 1).coerceAtLeast(1)
        val size = (request.intParam("pageSize") ?: defaultSize).coerceAtLeast(1)
        return items.drop((number - 1) * size).take(size)
    }

    /** Items of a business and location (an item of neither belongs to all), when the request names them. */
    private fun inPlace(siteId: Int?, locationId: Int?, request: Request) =
        request.intParam("siteId").let { it == null || siteId == null || it == siteId } &&
            request.intParam("locationId").let { it == null || locationId == null || it == locationId }

    private fun iconUrl(id: String?, request: Request) =
        pas.icons.firstOrNull { it.iconId == id }?.let { "${request.origin}/static/${it.file}" }

    private fun iconJson(icon: PasIcon, request: Request) = mapOf(
        "iconId" to icon.iconId, "siteId" to icon.siteId, "locationId" to icon.locationId, "iconName" to icon.name,
        "sourceFile" to "${request.origin}/static/${icon.file}", "iconCategory" to icon.category
    )

    private fun icons(request: Request) =
        ok("icons" to page(pas.icons.filter { inPlace(it.siteId, it.locationId, request) }, request, 10).map { iconJson(it, request) })

    private class Cell(val row: Int, val column: Int, val token: String)

    private fun cells(layout: PasLayout) = layout.grid.flatMapIndexed { r, line ->
        line.trim().split(Regex("\\s+")).mapIndexed { c, token -> Cell(r + 1, c + 1, token) }
    }

    private fun spotNumbers(layout: PasLayout) = cells(layout).mapNotNull { it.token.toIntOrNull() }

    private fun spot(layout: PasLayout, number: Int) = layout.spots[number.toString()] ?: PasSpot()

    private fun layoutJson(layout: PasLayout, request: Request) = mapOf(
        "roomLayoutId" to layout.roomLayoutId, "roomLayoutName" to layout.name, "roomLayoutDescription" to layout.description,
        "maxCapacity" to spotNumbers(layout).count { spot(layout, it).available },
        "groups" to layout.groups.map { mapOf("groupCode" to it.groupCode, "groupName" to it.groupName) },
        "roomLayoutGrid" to mapOf(
            "rows" to layout.grid.size,
            "columns" to (cells(layout).maxOfOrNull { it.column } ?: 0),
            "cells" to cells(layout).map { cell ->
                val number = cell.token.toIntOrNull()
                mapOf(
                    "row" to cell.row, "column" to cell.column,
                    "cellContent" to when {
                        number != null -> "Spot"
                        cell.token == "I" -> "Instructor"
                        cell.token == "." -> "Empty"
                        else -> "Other"
                    },
                    "iconId" to (if (number != null) layout.icons["S"] else layout.icons[cell.token]),
                    "spot" to number?.let {
                        val spot = spot(layout, it)
                        mapOf("spotNumber" to it, "spotAlias" to spot.alias, "groupCode" to spot.group, "isAvailable" to spot.available)
                    }
                )
            }
        )
    )

    private fun newId(ids: List<String>) = ((ids.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()

    private fun pasClass(id: String, external: Boolean, request: Request? = null) = pas.classes.firstOrNull {
        (if (external) it.classExternalId else it.classId) == id && (request == null || inPlace(it.siteId, it.locationId, request))
    } ?: throw problem(404, "ClassNotFound", "no class $id")

    private fun layoutOf(cls: PasClass) = pas.rooms.firstOrNull { it.roomId == cls.roomId }?.layouts?.firstOrNull { it.roomLayoutId == cls.roomLayoutId }

    private fun expires(r: PasReservation): Instant? = r.expiresInMinutes?.let { store.loadedInstant.plusSeconds(it * 60) }

    /** Reservations that hold their spot: confirmed, or not yet expired. */
    private fun holding(cls: PasClass) = pas.reservations.filter {
        it.classId == cls.classId && (it.isConfirmed || expires(it)?.isAfter(Instant.now()) != false)
    }

    /** A class: its spots always; with includeDetails=true also its room layout and reservations. */
    private fun getClass(request: Request, id: String): Reply {
        val cls = pasClass(id, request.boolParam("isClassExternalId") == true, request)
        return ok("class" to classJson(cls, request, request.boolParam("includeDetails") == true))
    }

    private fun classJson(cls: PasClass, request: Request, details: Boolean): Map<String, Any?> {
        val layout = layoutOf(cls)
        val numbers = layout?.let(::spotNumbers).orEmpty()
        val reserved = holding(cls).map { it.spotNumber }.toSet()
        return mapOf(
            "classId" to cls.classId, "siteId" to cls.siteId, "locationId" to cls.locationId,
            "classExternalId" to cls.classExternalId, "roomId" to cls.roomId,
            "roomLayout" to layout?.takeIf { details }?.let { layoutJson(it, request) },
            "spots" to layout?.let {
                mapOf(
                    "reservedSpotNumbers" to numbers.filter { it in reserved },
                    "availableSpotNumbers" to numbers.filter { it !in reserved && spot(layout, it).available },
                    "unavailableSpotNumbers" to numbers.filter { it !in reserved && !spot(layout, it).available }
                )
            },
            "reservations" to holding(cls).takeIf { details }?.map { reservationJson(it, request) }
        )
    }

    private fun reservation(id: String, external: Boolean) =
        pas.reservations.firstOrNull { (if (external) it.reservationExternalId else it.reservationId) == id }
            ?: throw problem(404, "ReservationNotFound", "no reservation $id")

    private fun reservationJson(r: PasReservation, request: Request): Map<String, Any?> {
        val cls = pas.classes.first { it.classId == r.classId }
        val layout = layoutOf(cls)
        val spot = layout?.let { spot(it, r.spotNumber) }
        return mapOf(
            "reservationId" to r.reservationId, "classId" to r.classId, "classExternalId" to (cls.classExternalId ?: cls.classId),
            "reservationExternalId" to r.reservationExternalId, "memberExternalId" to r.memberExternalId,
            "reservationType" to r.reservationType, "reservationDisplayName" to r.displayName,
            "spot" to mapOf(
                "spotNumber" to r.spotNumber, "spotAlias" to spot?.alias,
                "groupName" to layout?.groups?.firstOrNull { it.groupCode == spot?.group }?.groupName,
                "iconSourceFile" to iconUrl(layout?.icons?.get("S"), request)
            ),
            "isConfirmed" to r.isConfirmed,
            "confirmationDate" to r.confirmedMinutes?.let { store.loadedInstant.plusSeconds(it * 60).toString() },
            "expirationDate" to expires(r)?.takeUnless { r.isConfirmed }?.toString()
        )
    }

    /** Reservations by class (ClassId, or ClassExternalIds as a comma list) and member, a page at a time. */
    private fun reservations(request: Request): Reply {
        val classId = request.param("ClassId")
        val external = request.param("ClassExternalIds")?.split(',')?.map { it.trim() }
        val member = request.param("MemberExternalId")
        val classes = pas.classes.filter {
            inPlace(it.siteId, it.locationId, request) && (classId == null || it.classId == classId) &&
                (external == null || it.classExternalId in external)
        }
        val found = classes.flatMap { holding(it) }.filter { member == null || it.memberExternalId == member }
        return ok("reservations" to page(found, request, 10).map { reservationJson(it, request) })
    }

    /** Creates a reservation ([existing] null) or moves one to another spot, after the class and spot checks. */
    private fun upsertReservation(request: Request, existing: PasReservation?): Reply {
        val body: JsonObject = request.jsonBody()
        val cls = pasClass(body.str("classId") ?: existing?.classId ?: throw problem(400, "InvalidRequest", "classId is required"), false)
        val layout = layoutOf(cls) ?: throw problem(404, "RoomLayoutNotFound", "class ${cls.classId} has no room layout")
        val number = body.int("spotNumber") ?: throw problem(400, "InvalidRequest", "spotNumber is required")
        if (number !in spotNumbers(layout) || !spot(layout, number).available) {
            throw problem(400, "SpotNumberNotFoundInRoomLayout", "no spot $number to reserve in class ${cls.classId}")
        }
        if (holding(cls).any { it.spotNumber == number && it !== existing }) {
            throw problem(409, "SpotNumberIsAlreadyReserved", "spot $number is already reserved")
        }
        val holdUntil = Duration.between(store.loadedInstant, Instant.now()).toMinutes() + pas.reservationHoldMinutes
        val reservation = existing?.apply {
            spotNumber = number
            body.str("reservationExternalId")?.takeIf { it.isNotEmpty() }?.let { reservationExternalId = it }
            if (!isConfirmed) expiresInMinutes = holdUntil
        } ?: PasReservation(
            reservationId = newId(pas.reservations.map { it.reservationId }), classId = cls.classId,
            reservationExternalId = body.str("reservationExternalId")?.takeIf { it.isNotEmpty() },
            memberExternalId = body.str("memberExternalId") ?: throw problem(400, "InvalidRequest", "memberExternalId is required"),
            reservationType = body.str("reservationType") ?: "Member",
            displayName = body.str("reservationDisplayName")?.takeIf { it.isNotEmpty() }, spotNumber = number,
            expiresInMinutes = holdUntil
        ).also { pas.reservations += it }
        return ok("reservation" to reservationJson(reservation, request), status = if (existing == null) 201 else 200)
    }

    private fun confirm(request: Request, reservation: PasReservation): Reply {
        when {
            reservation.isConfirmed -> throw problem(409, "ReservationHasAlreadyBeenConfirmed", "reservation ${reservation.reservationId} is confirmed")
            expires(reservation)?.isAfter(Instant.now()) == false ->
                throw problem(410, "ReservationHasExpired", "reservation ${reservation.reservationId} has expired")
        }
        reservation.isConfirmed = true
        reservation.confirmedMinutes = Duration.between(store.loadedInstant, Instant.now()).toMinutes()
        request.param("reservationExternalId")?.takeIf { it.isNotEmpty() }?.let { reservation.reservationExternalId = it }
        return ok("reservation" to reservationJson(reservation, request))
    }
}
