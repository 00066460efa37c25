/*
 * Stand-in servers, REST calls of the v5 host (BaseUrl.v5) and of the business gateway (BaseUrl.gateway), worked
 * out on the business data:
 * - GET  /public/v6/site/sites/basicinfo?SearchText&limit&offset   business search by name (no sign-in)
 * - GET  /Subscribers/SiteInformation/Region  (header SiteId)        the business's region (bearer)
 * - GET  <gateway>v1/realId/universalCustomer/{siteId}               the business's universal account (no sign-in)
 * - GET  <gateway>v1/staff/validate  (header siteId)                 204 when the bearer's sign-in is staff with
 *                                                                    access there, else 403 (401: bad token)
 * - GET  <gateway>v1/clients/search?Query&SearchSingleSiteOnly&...    clients of every business (bearer)
 * - POST <gateway>v1/clients/crossRegionalImport  (header SiteId)    makes the client of another business (by
 *                                                                    masterId) a client here; answers its id
 * - GET  <gateway>v1/clients/{clientId}/notes                        a client's notes (bearer)
 * JSON keys are cased as the app's Gson models read them; errors answer {"Error":{"Code","Message"}}.
 * Not part of the app.
 */
package stubs

class Rest(private val store: Store, private val signIn: SignIn) {
    private val gatewayPath = "/mobile/businessgateway/v1/"

    fun v5(request: Request): Reply = when {
        request.path == "/public/v6/site/sites/basicinfo" -> siteSearch(request)
        request.path == "/Subscribers/SiteInformation/Region" -> {
            signIn.grant(request)
            val business = store.business(request.header("SiteId")?.toIntOrNull()) ?: notFound("no site ${request.header("SiteId")}")
            json(mapOf("RegionId" to business.regionId))
        }
        else -> notFound("no such endpoint")
    }

    fun gateway(request: Request): Reply {
        val path = request.path.takeIf { it.startsWith(gatewayPath) }?.removePrefix(gatewayPath) ?: notFound("no such endpoint")
        return when {
            path.startsWith("realId/universalCustomer/") -> universalCustomer(path.substringAfterLast('/'))
            path == "staff/validate" -> validateStaff(request)
            path == "clients/search" -> searchClients(request)
            path == "clients/crossRegionalImport" && request.method == "POST" -> importClient(request)
            path.startsWith("clients/") && path.endsWith("/notes") -> notes(request, path.removePrefix("clients/").removeSuffix("/notes"))
            else -> notFound("no such endpoint")
        }
    }

    private fun siteSearch(request: Request): Reply {
        val text = request.param("SearchText")?.trim().orEmpty()
        if (text.isEmpty()) return apiError(400, "MissingRequiredFields", "SearchText is required")
        val limit = request.intParam("limit") ?: 25
        val offset = request.intParam("offset") ?: 0
        val words = text.lowercase().split(Regex("\\s+"))
        val found = store.data.businesses.filter { b -> words.all { it in b.name.lowercase() } }.sortedBy { it.name }
        val page = found.drop(offset).take(limit)
        return json(
            mapOf(
                "PaginationResponse" to mapOf(
                    "RequestedLimit" to limit, "RequestedOffset" to offset, "PageSize" to page.size, "TotalResults" to found.size
                ),
                "Sites" to page.map { mapOf("Id" to it.id, "Name" to it.name, "LogoUrl" to it.logo?.let { l -> "${request.origin}/static/$l" }) }
            )
        )
    }

    private fun universalCustomer(siteId: String): Reply {
        val business = store.business(siteId.toIntOrNull())?.takeIf { it.customerAccountId != null }
            ?: return apiError(404, "NotFound", "no universal customer account for site $siteId")
        return json(mapOf("customerAccountId" to business.customerAccountId, "legacyRegionId" to business.legacyRegionId))
    }

    private fun validateStaff(request: Request): Reply {
        val grant = signIn.grant(request)
        val siteId = request.header("siteId")?.toIntOrNull()
        val staff = siteId?.let { store.staffOf(it, grant.username) }
        return if (staff?.access == true) empty(204)
        else apiError(403, "StaffNotAuthorized", "${grant.username} has no access to site ${request.header("siteId")}")
    }

    private fun searchClients(request: Request): Reply {
        val grant = signIn.grant(request)
        val words = request.param("Query")?.trim()?.lowercase()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() }.orEmpty()
        val prefixes = request.boolParam("MatchPrefixes") == true
        val singleSite = request.boolParam("SearchSingleSiteOnly") == true
        val inactive = request.boolParam("MatchInactiveConsumers") == true
        val limit = request.intParam("Limit") ?: 30
        val offset = request.intParam("Offset") ?: 0
        fun matches(word: String, value: String?) = value?.lowercase()?.let { if (prefixes) it.startsWith(word) else it == word } == true
        val found = if (words.isEmpty()) emptyList() else store.data.clients.filter { c ->
            (!singleSite || c.siteId == grant.siteId) && (inactive || c.active) &&
                words.all { w -> matches(w, c.firstName) || matches(w, c.lastName) || matches(w, c.email) }
        }.sortedWith(compareBy({ it.lastName }, { it.firstName }, { it.siteId }))
        val page = found.drop(offset).take(limit)
        return json(
            mapOf(
                "paginationResponse" to mapOf(
                    "requestedLimit" to limit, "requestedOffset" to offset, "pageSize" to page.size, "totalResults" to found.size
                ),
                "clients" to page.map { c ->
                    val business = store.business(c.siteId)
                    mapOf(
                        "clientId" to c.uniqueId, "rssId" to c.id, "siteId" to c.siteId, "active" to c.active,
                        "firstName" to c.firstName, "lastName" to c.lastName, "city" to c.city, "state" to c.state,
                        "email" to c.email, "mobilePhone" to c.mobilePhone, "masterId" to c.masterId,
                        "hasSignedWaiver" to c.hasSignedWaiver, "photoUrl" to c.photo?.let { "${request.origin}/static/$it" },
                        "membership" to c.membership?.let { mapOf("membershipName" to it) },
                        "homeSite" to business?.let { mapOf("name" to it.name) }
                    )
                }
            )
        )
    }

    private fun importClient(request: Request): Reply {
        signIn.grant(request)
        val siteId = request.header("SiteId")?.toIntOrNull()?.takeIf { store.business(it) != null }
            ?: return apiError(400, "InvalidSite", "unknown site ${request.header("SiteId")}")
        val body = request.jsonBody()
        val masterId = body.long("masterId") ?: return apiError(400, "MissingRequiredFields", "masterId is required")
        store.data.clients.firstOrNull { it.siteId == siteId && it.masterId == masterId }?.let {
            return json(mapOf("consumerId" to it.id.toLong()))
        }
        val source = store.data.clients.firstOrNull { it.masterId == masterId }
            ?: return apiError(404, "ClientNotFound", "no client with master id $masterId")
        val id = (store.data.clients.filter { it.siteId == siteId }.maxOfOrNull { it.id.toLong() } ?: (siteId * -1_000_000L)) + 1
        store.data.clients += ClientEntry(
            siteId = siteId, id = id.toString(), uniqueId = store.data.clients.maxOf { it.uniqueId } + 1, masterId = masterId,
            firstName = body.str("firstName") ?: source.firstName, lastName = body.str("lastName") ?: source.lastName,
            email = body.str("email") ?: source.email, photo = source.photo, city = source.city, state = source.state,
            mobilePhone = source.mobilePhone, hasSignedWaiver = source.hasSignedWaiver
        )
        return json(mapOf("consumerId" to id))
    }

    private fun notes(request: Request, clientId: String): Reply {
        val grant = signIn.grant(request)
        val client = store.data.clients.filter { it.id == clientId || it.uniqueId.toString() == clientId }
            .minByOrNull { if (it.siteId == grant.siteId) 0 else 1 }
            ?: return apiError(404, "ClientNotFound", "no client $clientId")
        return json(mapOf("clientId" to clientId.toLongOrNull(), "notes" to client.notes.orEmpty()))
    }

    private fun apiError(status: Int, code: String, message: String) =
        json(mapOf("Error" to mapOf("Code" to code, "Message" to message)), status)

    private fun notFound(message: String): Nothing =
        throw HttpError(404, gson.toJson(mapOf("Error" to mapOf("Code" to "NotFound", "Message" to message))))
}
