/*
 * Stand-in servers, business data: the records of stubs/data.json (businesses, locations with rooms, staff and
 * their sign-ins, classes, clients, client services, visits, tokens, pick-a-spot icons, rooms, layouts, classes and
 * reservations) and the state the stand-ins change (bookings, sign-ins to visits, reservations, tokens). Class,
 * service and reservation times in the file are minutes or days from the moment the data is loaded, so that the
 * classes are open for sign-in "now". Not part of the app.
 */
package stubs

import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class Business(
    val id: Int = 0, val name: String = "", val logo: String? = null, val regionId: Int? = null,
    val customerAccountId: String? = null, val legacyRegionId: String? = null
)

class Room(val id: Int = 0, val name: String = "", val capacity: Int = 0)

class Location(
    val siteId: Int = 0, val id: Int = 0, val name: String = "", val address: String? = null, val city: String? = null,
    val state: String? = null, val postalCode: String? = null, val phone: String? = null, val latitude: Double? = null,
    val longitude: Double? = null, val hasClasses: Boolean = true, val rooms: List<Room> = emptyList()
)

/** A sign-in account of the identity stand-in. */
class Login(val username: String = "", val password: String = "")

/** A staff member of one business; [username] links a sign-in, [access] says whether it may use the kiosk. */
class StaffMember(
    val siteId: Int = 0, val id: Int = 0, val firstName: String = "", val lastName: String = "", val image: String? = null,
    val bio: String? = null, val username: String? = null, val access: Boolean = false
) {
    val name get() = "$firstName $lastName"
}

class ClassEntry(
    val siteId: Int = 0, val id: Int = 0, val scheduleId: Int = 0, val locationId: Int = 0, val roomId: Int? = null,
    val staffId: Int = 0, val descriptionId: Int = 0, val name: String = "", val description: String? = null,
    val programId: Int = 0, val programName: String = "", val sessionTypeId: Int = 0, val sessionTypeName: String = "",
    val startMinutes: Long = 0, val minutes: Long = 60, val maxCapacity: Int? = null, val webCapacity: Int? = null,
    val active: Boolean = true, val canceled: Boolean = false
)

class ClientEntry(
    val siteId: Int = 0, val id: String = "", val uniqueId: Long = 0, val masterId: Long? = null,
    val firstName: String? = null, val middleName: String? = null, val lastName: String? = null, val email: String? = null,
    val photo: String? = null, val city: String? = null, val state: String? = null, val mobilePhone: String? = null,
    val membership: String? = null, val hasSignedWaiver: Boolean = false, val active: Boolean = true,
    val notes: String? = null, val maxBookingsPerDay: Int? = null
)

/** A pricing option a client holds; [remaining] goes down by one for each booking it pays for. */
class ClientServiceEntry(
    val siteId: Int = 0, val id: String = "", val clientId: String = "", val name: String = "", val count: Int = 0,
    var remaining: Int = 0, val activeDays: Long = -30, val expirationDays: Long = 30, val programId: Int? = null
)

class VisitEntry(
    val id: Long = 0, val siteId: Int = 0, val classId: Int = 0, val clientId: String = "", var signedIn: Boolean = false,
    val serviceId: String? = null, val serviceSiteId: Int? = null, val webSignup: Boolean = false,
    val crossRegional: Boolean = false
)

/** A token already issued when the data is loaded (for tests that start signed in); seconds from load. */
class TokenEntry(
    val accessToken: String = "", val refreshToken: String? = null, val username: String = "", val siteId: Int? = null,
    val expiresInSeconds: Long = 3600
)

class PasIcon(
    val iconId: String = "", val siteId: Int? = null, val locationId: Int? = null, val name: String? = null,
    val file: String = "", val category: String = "Other"
)

class PasGroup(val groupCode: String = "", val groupName: String? = null)

class PasSpot(val alias: String? = null, val group: String? = null, val available: Boolean = true)

/**
 * A room layout. [grid] has one string a row, cells split by spaces: a spot number, "I" the instructor, "X" another
 * room object, "." an empty cell; [icons] gives the icon of "I", "X" and of spots ("S").
 */
class PasLayout(
    val roomLayoutId: String = "", val name: String? = null, val description: String? = null,
    val groups: List<PasGroup> = emptyList(), val grid: List<String> = emptyList(),
    val icons: Map<String, String> = emptyMap(), val spots: Map<String, PasSpot> = emptyMap()
)

class PasRoom(val roomId: String = "", val layouts: MutableList<PasLayout> = mutableListOf())

class PasClass(
    val classId: String = "", val siteId: Int = 0, val locationId: Int = 0, val classExternalId: String? = null,
    val roomId: String? = null, val roomLayoutId: String? = null
)

class PasReservation(
    val reservationId: String = "", val classId: String = "", var reservationExternalId: String? = null,
    val memberExternalId: String = "", val reservationType: String = "Member", val displayName: String? = null,
    var spotNumber: Int = 0, var isConfirmed: Boolean = false, var confirmedMinutes: Long? = null,
    var expiresInMinutes: Long? = null
)

class PickASpotData(
    val reservationHoldMinutes: Long = 15, val icons: MutableList<PasIcon> = mutableListOf(),
    val rooms: MutableList<PasRoom> = mutableListOf(), val classes: MutableList<PasClass> = mutableListOf(),
    val reservations: MutableList<PasReservation> = mutableListOf()
)

/** The whole data file. */
class Data(
    val accessTokenSeconds: Long = 3600,
    val businesses: List<Business> = emptyList(),
    val locations: List<Location> = emptyList(),
    val logins: List<Login> = emptyList(),
    val staff: List<StaffMember> = emptyList(),
    val classes: List<ClassEntry> = emptyList(),
    val clients: MutableList<ClientEntry> = mutableListOf(),
    val services: MutableList<ClientServiceEntry> = mutableListOf(),
    val visits: MutableList<VisitEntry> = mutableListOf(),
    val tokens: List<TokenEntry> = emptyList(),
    val pickASpot: PickASpotData = PickASpotData()
)

private val dateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** Local date-time as the SOAP services write it (no offset, whole seconds). */
fun LocalDateTime.soap(): String = format(dateTime)

/** Reads a date-time of a request, with or without fraction or offset. */
fun parseDateTime(s: String): LocalDateTime? =
    try {
        LocalDateTime.parse(s)
    } catch (e: Exception) {
        try {
            OffsetDateTime.parse(s).toLocalDateTime()
        } catch (e: Exception) {
            null
        }
    }

/** The data of one run of the stand-ins with the moment it was loaded; every time in the file counts from [now]. */
class Store(val file: File) {
    /** The moment the data was loaded, to the minute. */
    val loaded: LocalDateTime = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
    val loadedInstant: Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    val data: Data = gson.fromJson(file.readText(), Data::class.java)

    fun business(siteId: Int?) = data.businesses.firstOrNull { it.id == siteId }

    fun locations(siteId: Int) = data.locations.filter { it.siteId == siteId }

    fun location(siteId: Int, id: Int) = data.locations.firstOrNull { it.siteId == siteId && it.id == id }

    fun room(cls: ClassEntry) = location(cls.siteId, cls.locationId)?.rooms?.firstOrNull { it.id == cls.roomId }

    fun staff(siteId: Int, id: Int) = data.staff.firstOrNull { it.siteId == siteId && it.id == id }

    /** The staff member a sign-in is at a business, if any. */
    fun staffOf(siteId: Int, username: String) =
        data.staff.firstOrNull { it.siteId == siteId && it.username.equals(username, ignoreCase = true) }

    fun login(username: String, password: String) =
        data.logins.firstOrNull { it.username.equals(username, ignoreCase = true) && it.password == password }

    fun classEntry(siteId: Int, id: Int) = data.classes.firstOrNull { it.siteId == siteId && it.id == id }

    fun start(cls: ClassEntry): LocalDateTime = loaded.plusMinutes(cls.startMinutes)

    fun end(cls: ClassEntry): LocalDateTime = start(cls).plusMinutes(cls.minutes)

    fun capacity(cls: ClassEntry): Int = cls.maxCapacity ?: room(cls)?.capacity ?: 0

    fun client(siteId: Int, id: String) = data.clients.firstOrNull { it.siteId == siteId && it.id == id }

    fun visits(cls: ClassEntry) = data.visits.filter { it.siteId == cls.siteId && it.classId == cls.id }

    fun service(siteId: Int?, id: String?) = data.services.firstOrNull { it.siteId == siteId && it.id == id }

    fun activeDate(service: ClientServiceEntry): LocalDateTime = loaded.plusDays(service.activeDays)

    fun expirationDate(service: ClientServiceEntry): LocalDateTime = loaded.plusDays(service.expirationDays)

    /** Clients of other businesses that are the same person (same master id). */
    fun associations(client: ClientEntry) =
        if (client.masterId == null) emptyList()
        else data.clients.filter { it.masterId == client.masterId && it.siteId != client.siteId }
}
