/*
 * Loads and updates class visits, pairing each visit with its client. getVisitsByClassId reads
 * local visit storage unless asked to refresh, and otherwise calls the SOAP class API. Those
 * results get pick-a-spot seat data and are then written to visit and client storage in the
 * background. updateVisit sends a sign-in change and stores the returned visit. The isPAS field is
 * shared between calls and decides whether the pick-a-spot lookup runs again for a class.
 */
package com.galrelor.checkin.clients

import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.ClientService
import com.galrelor.checkin.client.IClientRepository
import com.galrelor.checkin.client.IClientStorage
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.client.IVisitStorage
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.soap.classes.ClassApi
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassVisitsResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.UpdateClientVisitsResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.Visit as SoapVisit
import com.galrelor.checkin.soap.v5_0_1.model.clients.Client as SoapClient
import com.galrelor.checkin.soap.v5_0_1.model.clients.Service as SoapService
import com.galrelor.checkin.time.Time
import com.galrelor.pickaspot.domain.Class as PASClass
import com.galrelor.pickaspot.domain.ClassInstanceId
import com.galrelor.pickaspot.domain.ClassLocation
import com.galrelor.pickaspot.domain.ClassLocationId
import com.galrelor.pickaspot.domain.ClassSiteId
import com.galrelor.pickaspot.domain.service.PickASpotRepository
import com.galrelor.pickaspot.domain.usecase.GetClass

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

@Singleton
class VisitRepository @Inject constructor(
    private val soapClassApi: ClassApi,
    private val clientRepo: IClientRepository,
    private val visitStorage: IVisitStorage,
    private val clientStorage: IClientStorage,
    private val businessRepository: IBusinessRepository,
    private val pickASpotRepository: PickASpotRepository,
    private val locationRepository: ILocationRepository
) :
    IVisitRepository {

    // Last class checked for pick-a-spot and whether it had a spot layout
    private var isPAS: Pair<String, Boolean> = Pair("", true)

    override suspend fun getVisitsByClassId(classId: String, refresh: Boolean): List<Pair<Visit, Client>> {
        if (!refresh) {
            val localVisits = visitStorage.getByClassId(classId).single()
            if (localVisits.isNotEmpty()) {
                val localClients = clientRepo.getClients(localVisits.mapNotNull { it.clientId })
                val result = mergeWithClients(localVisits, localClients)
                // Visits whose clientId matches no client's rssId are dropped. If every match
                // fails, the result is empty and the network fetch below runs instead.
                if (result.isNotEmpty()) {
                    return result
                }
            }
        }

        val business = businessRepository.getBusiness().single()

        // Null means the response had no visit list. An empty visit list is returned as is, and it
        // still clears the class's stored visits.
        val classVisitResult = soapClassApi.getClassVisits(classId, business?.id).toModel()

        if (classVisitResult == null) {
            return emptyList()
        }

        // These are the same Visit objects held in classVisitResult, so the spot fields set by
        // mapSpotIfAvailable appear in the returned pairs and in what is stored.
        val classVisits = classVisitResult.map { it.first }

        // This must run before the storage launch below, because merge mutates the visits that get
        // written.
        mapSpotIfAvailable(classId, classVisits)

        CoroutineScope(coroutineContext + Dispatchers.IO).launch {
            visitStorage.invalidateByClassId(classId)
            visitStorage.add(classVisitResult.map {it.first})
            clientStorage.add(classVisitResult.map {it.second})
        }

        return classVisitResult
    }

    override suspend fun invalidateClassVisits(classId: String) {
        visitStorage.invalidateByClassId(classId)
    }


    override suspend fun updateVisit(visitId: String, signedIn: Boolean?): Visit? {
        val body = listOf(soapVisit(visitId, signedIn))
        val business = businessRepository.getBusiness().single()
        // Only the first visit of the response is used; null means nothing usable came back, and
        // nothing is stored.
        val visit = soapClassApi.updateClientVisits(body, business?.id).toModel()

        visit?.let {
            CoroutineScope(coroutineContext + Dispatchers.IO).launch {
                visitStorage.add(listOf(it))
            }
        }
        return visit
    }

    override suspend fun cleanUp(currentTime: String) {
        visitStorage.cleanUp(Time(currentTime))
    }

    override suspend fun clear() {
        visitStorage.clear()
    }

    private fun GetClassVisitsResponse.toModel() =
        body?.response?.result?.class_?.visits?.mapNotNull { it.toModel() }

    /**
     * A visit without an id, or whose client lacks an id, is dropped. clientId is the SOAP
     * client's id (the model's rssId), and visits are matched to clients and spots by it.
     */
    private fun SoapVisit.toModel(): Pair<Visit, Client>? {
        val id = id ?: return null
        val client = client?.toModel() ?: return null
        return Visit(
            id = id,
            clientId = client.rssId,
            classId = classID,
            signedIn = signedIn ?: false,
            service = service?.toModel()
        ) to client
    }

    private fun SoapClient.toModel() =
        id?.let {
            Client(
                uniqueID.toString(),
                it,
                null,
                firstName,
                middleName,
                lastName,
                email,
                photoUrl,
                null
            )
        }

    private fun SoapService.toModel(): ClientService? {
        val id = id ?: return null
        val name = name ?: return null
        val expirationDate = expirationDate ?: return null
        // Here a missing remaining or count makes the whole service null instead of 0, because the
        // returns inside the constructor arguments exit the function.
        return ClientService(
            id = id,
            name = name,
            expirationDate = Time(expirationDate),
            remaining = remaining ?: return null,
            total = count ?: return null
        )
    }

    private fun mergeWithClients(
        localVisits: List<Visit>,
        localClients: List<Client>
    ): List<Pair<Visit, Client>> {
        return localVisits.mapNotNull { visit ->
            val client = localClients.firstOrNull { clientVisit ->
                visit.clientId == clientVisit.rssId
            }
            if (client != null) visit to client else null
        }
    }

    /**
     * Only the visit id and signedIn are set; every other constructor argument is null.
     */
    private fun soapVisit(visitId: String, signedIn: Boolean?) = SoapVisit(
        visitId, null, null, null, null, null,
        null, null, null, null, null,
        signedIn, null, null, null, null
    )

    private fun UpdateClientVisitsResponse.toModel() =
        body?.response?.result?.visits?.firstOrNull()?.toModel()?.first

    private suspend fun mapSpotIfAvailable(classId: String, classVisits: List<Visit>) {
        // The lookup runs unless this same class was last found to have no spot layout. The
        // initial empty id means the first call always runs, and a class that had a layout is
        // checked again on each fetch.
        if (isPAS.first != classId || isPAS.second) {
            // Any exception, including from the !! on a missing location or business, is caught
            // and records the class as having no layout, so later calls for that class skip the
            // lookup.
            isPAS = try {
                val getClass = GetClass(pickASpotRepository)
                val location = locationRepository.getLocation().single()!!
                val classLocation = ClassLocation(
                    locationId = ClassLocationId(location.id),
                    siteId = ClassSiteId(businessRepository.getBusiness().single()!!.id),
                )
                val pasClass = getClass(ClassInstanceId(classId), classLocation)
                pasClass?.let {
                    merge(classVisits, it)
                    Pair(classId, true)
                } ?: Pair(classId, false)
            } catch (e: Exception) {
                Pair(classId, false)
            }
        }
    }

    private fun merge(classVisits: List<Visit>, pasClass: PASClass) {
        if (classVisits.isEmpty()) {
            return
        }
        // For each reserved spot, the first visit whose clientId equals the reservation's client
        // id gets the spot alias, or the spot id value when there is no alias. For example, a spot
        // with no alias and id A3 sets spot to A3.
        pasClass.spots?.forEach { spot ->
            if (spot.isReserved) {
                val r = classVisits.firstOrNull { it.clientId == spot.reservation?.clientId?.value }
                if (r != null) {
                    r.spot = spot.alias ?: spot.id.value
                    r.spotIconUrl = spot.icon?.assetUrl
                }
            }
        }
    }
}
