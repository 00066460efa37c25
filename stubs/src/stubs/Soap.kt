/*
 * Stand-in servers, SOAP services 0_5_1 of the v5 host (BaseUrl.v5), worked out on the business data:
 * - /0_5_1/ClassService.asmx   GetClasses, GetClassVisits, AddClientToClass, UpdateClientVisits
 * - /0_5_1/ClientService.asmx  GetClients, GetCrossRegionalClientAssociations
 * - /0_5_1/SiteService.asmx    GetLocations
 * - /0_5_1/StaffService.asmx   ValidateStaffLogin
 * The operation is the SOAPAction header's last segment (else the Body's first element); elements are matched by
 * local name. Answers are shaped as the app's Simple XML models under soap/v5_0_1/model read them. Every call needs a
 * bearer token of the sign-in stand-in (else HTTP 401) whose sign-in is staff with access at the request's site (else
 * HTTP 403); ValidateStaffLogin answers that question in its result instead. A refused operation answers
 * ErrorCode other than 200 with the reason in Status (AddClientToClass: ClientIsAlreadyBooked,
 * SchedulingRestrictionsViolated, ClassIsFull, ...). Not part of the app.
 */
package stubs

import org.w3c.dom.Element
import java.io.ByteArrayInputStream
import java.time.LocalDateTime
import javax.xml.parsers.DocumentBuilderFactory

private const val SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/"
private const val API_NS = "http://clients.galrelor.com/api/0_5_1"

/** An element of a request, read by local names. */
class Node(private val element: Element) {
    val name: String get() = element.localName ?: element.tagName.substringAfter(':')

    val children: List<Node>
        get() = (0 until element.childNodes.length).map { element.childNodes.item(it) }.filterIsInstance<Element>().map(::Node)

    fun child(name: String): Node? = children.firstOrNull { it.name == name }

    fun at(vararg path: String): Node? = path.fold(this as Node?) { node, name -> node?.child(name) }

    fun text(vararg path: String): String? = at(*path)?.element?.textContent?.trim()?.takeIf { it.isNotEmpty() }

    fun int(vararg path: String): Int? = text(*path)?.toIntOrNull()

    fun bool(vararg path: String): Boolean? = text(*path)?.toBooleanStrictOrNull()

    /** The texts of the [entry] elements of list element [name]. */
    fun list(name: String, entry: String): List<String> =
        child(name)?.children?.filter { it.name == entry }?.mapNotNull { it.text() } ?: emptyList()
}

/** Writes XML elements; a null value leaves its element out. */
class Xml {
    val text = StringBuilder()

    fun el(name: String, value: Any?) {
        if (value != null) text.append('<').append(name).append('>').append(esc(value.toString())).append("</").append(name).append('>')
    }

    fun el(name: String, block: Xml.() -> Unit) {
        text.append('<').append(name).append('>')
        block()
        text.append("</").append(name).append('>')
    }
}

private class Failure(val status: String, val code: Int, val message: String)

class Soap(private val store: Store, private val signIn: SignIn) {
    private val operations = mapOf(
        "/0_5_1/ClassService.asmx" to setOf("GetClasses", "GetClassVisits", "AddClientToClass", "UpdateClientVisits"),
        "/0_5_1/ClientService.asmx" to setOf("GetClients", "GetCrossRegionalClientAssociations"),
        "/0_5_1/SiteService.asmx" to setOf("GetLocations"),
        "/0_5_1/StaffService.asmx" to setOf("ValidateStaffLogin")
    )

    fun handles(path: String) = path in operations

    fun handle(request: Request): Reply {
        if (request.method != "POST") return fault(405, "Client", "SOAP calls are POSTs")
        val body = try {
            val factory = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            val envelope = Node(factory.newDocumentBuilder().parse(ByteArrayInputStream(request.body.toByteArray())).documentElement)
            envelope.child("Body")?.children?.firstOrNull()
        } catch (e: Exception) {
            null
        } ?: return fault(400, "Client", "the body is no SOAP envelope")
        val operation = request.header("SOAPAction")?.trim('"')?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: body.name
        if (operation !in operations.getValue(request.path) || body.name != operation) {
            return fault(500, "Client", "no operation $operation in ${request.path}")
        }
        val req = body.child("Request") ?: return fault(500, "Client", "no Request element")
        val siteId = req.int("SourceCredentials", "SiteIDs", "int")
        if (operation == "ValidateStaffLogin") return validateStaffLogin(request, req, siteId)

        val grant = signIn.grant(request)
        if (siteId == null || store.business(siteId) == null) {
            return result(operation, req, Failure("InvalidParameters", 400, "unknown site $siteId")) {}
        }
        if (store.staffOf(siteId, grant.username)?.access != true) {
            throw HttpError(403, "${grant.username} has no access to site $siteId", "text/plain")
        }
        return when (operation) {
            "GetClasses" -> getClasses(req, siteId, request)
            "GetClassVisits" -> getClassVisits(req, siteId, request)
            "AddClientToClass" -> addClientToClass(req, siteId, request)
            "UpdateClientVisits" -> updateClientVisits(req, siteId, request)
            "GetClients" -> getClients(req, siteId, request)
            "GetCrossRegionalClientAssociations" -> getCrossRegionalClientAssociations(req, siteId)
            else -> getLocations(req, siteId, request)
        }
    }

    /** The `<Op>Response/<Op>Result` answer: Status, ErrorCode and paging, then what [block] writes. */
    private fun result(operation: String, req: Node, failure: Failure? = null, paging: Paging? = null, block: Xml.() -> Unit): Reply {
        // GetClients has no GetClientsResult level and reads nothing but Status, ErrorCode and Clients (strictly),
        // as the app's GetClientsResponse has it
        val clients = operation == "GetClients"
        val content: Xml.() -> Unit = {
            el("Status", failure?.status ?: "Success")
            el("ErrorCode", failure?.code ?: 200)
            if (!clients) {
                failure?.let { el("Message", it.message) }
                el(if (operation == "GetLocations") "XmlDetail" else "XMLDetail", req.text("XMLDetail") ?: "Full")
            }
            paging?.let {
                el("ResultCount", it.total)
                el("CurrentPageIndex", it.index)
                el("TotalPageCount", it.pages)
            }
            if (failure == null) block()
        }
        return envelope(operation) { if (clients) content() else el("${operation}Result", content) }
    }

    private fun envelope(operation: String, block: Xml.() -> Unit): Reply {
        val x = Xml()
        x.text.append("""<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap="$SOAP_NS"><soap:Body>""")
        x.text.append("""<${operation}Response xmlns="$API_NS">""")
        x.block()
        x.text.append("</${operation}Response></soap:Body></soap:Envelope>")
        return xml(x.text.toString())
    }

    private fun fault(status: Int, code: String, message: String) = xml(
        """<?xml version="1.0" encoding="utf-8"?><soap:Envelope xmlns:soap="$SOAP_NS"><soap:Body><soap:Fault>""" +
            "<faultcode>soap:$code</faultcode><faultstring>${esc(message)}</faultstring></soap:Fault></soap:Body></soap:Envelope>",
        status
    )

    private class Paging(val total: Int, val index: Int, val pages: Int)

    private fun <T> page(items: List<T>, req: Node, defaultSize: Int): Pair<List<T>, Paging> {
        val size = (req.int("PageSize") ?: defaultSize).coerceAtLeast(1)
        val index = (req.int("CurrentPageIndex") ?: 0).coerceAtLeast(0)
        val pages = (items.size + size - 1) / size
        return items.drop(index * size).take(size) to Paging(items.size, index, pages)
    }

    private fun getClasses(req: Node, siteId: Int, request: Request): Reply {
        val from = req.text("StartDateTime")?.let(::parseDateTime)
        val to = req.text("EndDateTime")?.let(::parseDateTime)
        val locations = req.list("LocationIDs", "int").mapNotNull { it.toIntOrNull() }
        val classIds = req.list("ClassIDs", "int").mapNotNull { it.toIntOrNull() }
        val fields = req.list("Fields", "string")
        val classes = store.data.classes.filter { cls ->
            val start = store.start(cls)
            cls.siteId == siteId && (locations.isEmpty() || cls.locationId in locations) &&
                (classIds.isEmpty() || cls.id in classIds) && (from == null || !start.isBefore(from)) &&
                (to == null || !start.isAfter(to)) && !(req.bool("HideCanceledClasses") == true && cls.canceled)
        }.sortedWith(compareBy({ store.start(it) }, { it.id }))
        val (shown, paging) = page(classes, req, 100)
        return result("GetClasses", req, paging = paging) {
            el("Classes") {
                shown.forEach {
                    classElement(it, request, resource = "Classes.Resource" in fields, visits = "Classes.Visits" in fields)
                }
            }
        }
    }

    private fun getClassVisits(req: Node, siteId: Int, request: Request): Reply {
        val cls = req.int("ClassID")?.let { store.classEntry(siteId, it) }
            ?: return result("GetClassVisits", req, Failure("ClassNotFound", 404, "no class ${req.text("ClassID")}")) {}
        return result("GetClassVisits", req, paging = Paging(1, 0, 1)) {
            classElement(cls, request, resource = true, visits = true)
        }
    }

    private fun addClientToClass(req: Node, siteId: Int, request: Request): Reply {
        val op = "AddClientToClass"
        val cls = req.int("ClassID")?.let { store.classEntry(siteId, it) }
        val client = req.text("ClientID")?.let { store.client(siteId, it) }
        val crossRegional = req.bool("CrossRegionalBooking") == true
        val failure = when {
            cls == null -> Failure("ClassNotFound", 404, "no class ${req.text("ClassID")} at site $siteId")
            !cls.active || cls.canceled -> Failure("ClassNotBookable", 409, "class ${cls.id} is not open for booking")
            client == null -> Failure("ClientNotFound", 404, "no client ${req.text("ClientID")} at site $siteId")
            store.visits(cls).any { it.clientId == client.id } ->
                Failure("ClientIsAlreadyBooked", 409, "${client.id} is already booked into class ${cls.id}")
            client.maxBookingsPerDay != null && bookingsOn(client, store.start(cls)) >= client.maxBookingsPerDay ->
                Failure("SchedulingRestrictionsViolated", 403, "${client.id} may book ${client.maxBookingsPerDay} sessions a day")
            store.visits(cls).size >= store.capacity(cls) && req.bool("Waitlist") != true ->
                Failure("ClassIsFull", 409, "class ${cls.id} is full")
            else -> null
        }
        if (failure != null) return result(op, req, failure) {}
        val service = usableService(client!!, cls!!, crossRegional)
        if (service == null && req.bool("RequirePayment") == true) {
            return result(op, req, Failure("PaymentRequired", 402, "${client.id} has no pricing option for class ${cls.id}")) {}
        }
        service?.let { it.remaining -= 1 }
        store.data.visits += VisitEntry(
            id = (store.data.visits.maxOfOrNull { it.id } ?: 0) + 1, siteId = siteId, classId = cls.id, clientId = client.id,
            serviceId = service?.id, serviceSiteId = service?.siteId, crossRegional = crossRegional
        )
        return result(op, req, paging = Paging(1, 0, 1)) {
            el("Classes") { classElement(cls, request, resource = true, visits = false) }
        }
    }

    private fun bookingsOn(client: ClientEntry, day: LocalDateTime) = store.data.visits.count { visit ->
        visit.siteId == client.siteId && visit.clientId == client.id &&
            store.classEntry(visit.siteId, visit.classId)?.let { store.start(it).toLocalDate() } == day.toLocalDate()
    }

    /**
     * The pricing option a booking uses: the client's own, current at the class's start, with uses left and of the
     * class's program (or of any); for a cross-regional booking, one of the same person at another business.
     */
    private fun usableService(client: ClientEntry, cls: ClassEntry, crossRegional: Boolean): ClientServiceEntry? {
        val holders = listOf(client) + if (crossRegional) store.associations(client) else emptyList()
        val start = store.start(cls)
        return holders.asSequence().flatMap { holder ->
            store.data.services.filter { it.siteId == holder.siteId && it.clientId == holder.id }
        }.firstOrNull {
            it.remaining > 0 && !start.isBefore(store.activeDate(it)) && !start.isAfter(store.expirationDate(it)) &&
                (it.programId == null || it.programId == cls.programId)
        }
    }

    private fun updateClientVisits(req: Node, siteId: Int, request: Request): Reply {
        val updates = req.child("Visits")?.children?.filter { it.name == "Visit" } ?: emptyList()
        val visits = updates.map { update ->
            store.data.visits.firstOrNull { it.siteId == siteId && it.id.toString() == update.text("ID") }
                ?: return result("UpdateClientVisits", req, Failure("VisitNotFound", 404, "no visit ${update.text("ID")} at site $siteId")) {}
        }
        updates.zip(visits).forEach { (update, visit) -> update.bool("SignedIn")?.let { visit.signedIn = it } }
        return result("UpdateClientVisits", req, paging = Paging(visits.size, 0, 1)) {
            el("Visits") { visits.forEach { visitElement(it, request) } }
        }
    }

    private fun getClients(req: Node, siteId: Int, request: Request): Reply {
        val ids = req.list("ClientIDs", "string")
        val clients = store.data.clients.filter { it.siteId == siteId && (ids.isEmpty() || it.id in ids) }
        return result("GetClients", req) { el("Clients") { clients.forEach { clientElement(it, request) } } }
    }

    private fun getCrossRegionalClientAssociations(req: Node, siteId: Int): Reply {
        val op = "GetCrossRegionalClientAssociations"
        val client = req.text("ClientID")?.let { store.client(siteId, it) }
            ?: return result(op, req, Failure("ClientNotFound", 404, "no client ${req.text("ClientID")} at site $siteId")) {}
        val associations = store.associations(client)
        return result(op, req, paging = Paging(associations.size, 0, 1)) {
            el("CrossRegionalClientAssociations") {
                associations.forEach {
                    el("CrossRegionalAssociation") {
                        el("SiteID", it.siteId)
                        el("ClientID", it.id)
                        el("UniqueID", it.uniqueId)
                    }
                }
            }
        }
    }

    private fun getLocations(req: Node, siteId: Int, request: Request): Reply {
        val (shown, paging) = page(store.locations(siteId), req, 100)
        return result("GetLocations", req, paging = paging) {
            el("Locations") { shown.forEach { locationElement(it) } }
        }
    }

    /** Answers in its result whether the caller's Authorization is a sign-in with access to the site. */
    private fun validateStaffLogin(request: Request, req: Node, siteId: Int?): Reply {
        val grant = signIn.grantOf(request.bearer)
        val staff = if (grant != null && siteId != null) store.staffOf(siteId, grant.username) else null
        val failure = when {
            grant == null -> Failure("InvalidCredentials", 401, "the token is missing, unknown or expired")
            staff?.access != true -> Failure("InvalidCredentials", 403, "${grant.username} has no access to site $siteId")
            else -> null
        }
        return envelope("ValidateStaffLogin") {
            el("ValidateStaffLoginResult") {
                el("Status", failure?.status ?: "Success")
                el("ErrorCode", failure?.code ?: 200)
                el("Message", failure?.message ?: "")
            }
        }
    }

    private fun Xml.classElement(cls: ClassEntry, request: Request, resource: Boolean, visits: Boolean) = el("Class") {
        val booked = store.visits(cls)
        el("ClassScheduleID", cls.scheduleId)
        if (visits) el("Visits") { booked.forEach { visitElement(it, request) } }
        store.location(cls.siteId, cls.locationId)?.let { locationElement(it) }
        if (resource) store.room(cls)?.let { room -> el("Resource") { el("ID", room.id); el("Name", room.name) } }
        el("MaxCapacity", store.capacity(cls))
        el("WebCapacity", cls.webCapacity ?: store.capacity(cls))
        el("TotalBooked", booked.size)
        el("TotalBookedWaitlist", 0)
        el("WebBooked", booked.any { it.webSignup })
        el("IsCanceled", cls.canceled)
        el("Substitute", false)
        el("Active", cls.active)
        el("IsWaitlistAvailable", false)
        el("IsEnrolled", false)
        el("HideCancel", false)
        el("ID", cls.id)
        el("IsAvailable", cls.active && !cls.canceled && booked.size < store.capacity(cls))
        el("StartDateTime", store.start(cls).soap())
        el("EndDateTime", store.end(cls).soap())
        el("LastModifiedDateTime", store.loaded.soap())
        el("ClassDescription") {
            el("ID", cls.descriptionId)
            el("Name", cls.name)
            el("Description", cls.description)
            if (cls.programId != 0) el("Program") {
                el("ID", cls.programId); el("Name", cls.programName); el("ScheduleType", "DropIn"); el("CancelOffset", 0)
            }
            if (cls.sessionTypeId != 0) el("SessionType") {
                el("DefaultTimeLength", cls.minutes); el("ProgramID", cls.programId); el("NumDeducted", 1)
                el("ID", cls.sessionTypeId); el("Name", cls.sessionTypeName)
            }
        }
        if (cls.staffId != 0) staffElement(store.staff(cls.siteId, cls.staffId), cls.staffId, request)
    }

    private fun Xml.staffElement(staff: StaffMember?, id: Int, request: Request) = el("Staff") {
        el("ID", id)
        staff?.let {
            el("Name", it.name)
            el("FirstName", it.firstName)
            el("LastName", it.lastName)
            el("ImageURL", it.image?.let { image -> "${request.origin}/static/$image" })
            el("Bio", it.bio)
        }
    }

    private fun Xml.visitElement(visit: VisitEntry, request: Request) = el("Visit") {
        val cls = store.classEntry(visit.siteId, visit.classId)
        el("ID", visit.id)
        el("ClassID", visit.classId)
        if (cls != null) {
            el("StartDateTime", store.start(cls).soap())
            el("EndDateTime", store.end(cls).soap())
            el("Name", cls.name)
            staffElement(store.staff(cls.siteId, cls.staffId), cls.staffId, request)
            store.location(cls.siteId, cls.locationId)?.let { locationElement(it) }
        }
        el("LateCancelled", false)
        store.client(visit.siteId, visit.clientId)?.let { clientElement(it, request) }
        el("WebSignup", visit.webSignup)
        el("SignedIn", visit.signedIn)
        el("MakeUp", false)
        store.service(visit.serviceSiteId ?: visit.siteId, visit.serviceId)?.let { service ->
            el("Service") {
                el("Current", !store.loaded.isAfter(store.expirationDate(service)))
                el("Count", service.count)
                el("Remaining", service.remaining)
                el("ID", service.id)
                el("Name", service.name)
                el("ActiveDate", store.activeDate(service).soap())
                el("ExpirationDate", store.expirationDate(service).soap())
            }
        }
        el("LastModifiedDateTime", store.loaded.soap())
    }

    private fun Xml.clientElement(client: ClientEntry, request: Request) = el("Client") {
        el("UniqueID", client.uniqueId)
        el("ID", client.id)
        el("FirstName", client.firstName)
        el("MiddleName", client.middleName)
        el("LastName", client.lastName)
        el("Email", client.email)
        el("PhotoURL", client.photo?.let { "${request.origin}/static/$it" })
        el("IsProspect", false)
        el("ContactMethod", 0)
        el("Notes", client.notes)
        el("Liability") { el("IsReleased", client.hasSignedWaiver) }
    }

    private fun Xml.locationElement(location: Location) = el("Location") {
        el("SiteID", location.siteId)
        el("HasClasses", location.hasClasses)
        el("ID", location.id)
        el("Name", location.name)
        el("Address", location.address)
        el("Phone", location.phone)
        el("City", location.city)
        el("StateProvCode", location.state)
        el("PostalCode", location.postalCode)
        el("Latitude", location.latitude)
        el("Longitude", location.longitude)
    }
}
