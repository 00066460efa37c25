/*
 * Sends class-related SOAP calls through one Retrofit proxy built from ApiWrapper's retrofit
 * instance. The calls list classes, list a class's visits, book a client into a class and update
 * visits. Each method builds its request as a Request inside a named operation wrapper, inside a
 * Body, inside the outer request type, and always asks for full XML detail. The business id is
 * sent as the site id in every call.
 */
package com.galrelor.checkin.soap.classes

import com.galrelor.checkin.soap.common.ApiWrapper
import com.galrelor.checkin.soap.v5_0_1.model.Field
import com.galrelor.checkin.soap.v5_0_1.model.XmlDetail
import com.galrelor.checkin.soap.v5_0_1.model.classes.AddClientToClassRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.AddClientToClassResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassVisitsRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassVisitsResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassesRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassesResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.UpdateClientVisitsRequest
import com.galrelor.checkin.soap.v5_0_1.model.classes.UpdateClientVisitsResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.Visit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.ranges.ClosedRange
import okhttp3.OkHttpClient

@Singleton
class ClassApi @Inject constructor(
    @Named("public_v5") okHttpClient: OkHttpClient,
    @Named("public_v5") publicV5baseUrl: String,
): ApiWrapper(okHttpClient, retrofitUrl = publicV5baseUrl) {
    companion object {
        /**
         * Page size used only by getClasses. getClasses always requests page index 0, so classes
         * beyond 2000 in one query are not fetched.
         */
        const val DEFAULT_PAGE_SIZE = 2000
    }

    /**
     * Every method in this class sends its request through this proxy.
     */
    private val classApi = retrofit.create(com.galrelor.checkin.soap.v5_0_1.api.ClassApi::class.java)


    /**
     * A null dateRange leaves both start and end unset, since both come from dateRange?. A null
     * locationId sends no location filter at all, rather than a list holding null. For example,
     * locationId "12" is sent as the list ["12"].
     */
    suspend fun getClasses(
        dateRange: ClosedRange<String>?,
        locationId: String?,
        businessId: String?
    ): GetClassesResponse {
        // The class resource field is requested explicitly; canceled classes are not filtered here.
        val request = GetClassesRequest.Request(
            businessId, xmlDetail = XmlDetail.Full, pageSize = DEFAULT_PAGE_SIZE,
            currentPageIndex = 0, fields = arrayListOf(Field.CLASS_RESOURCE.query),
            startDateTime = dateRange?.start, endDateTime = dateRange?.endInclusive,
            locationIds = locationId?.let { arrayListOf(it) }, hideCanceledClasses = null
        )
        // The request is wrapped from the inside out: first GetClasses, then Body, then the outer
        // GetClassesRequest, following the envelope structure the service call takes.
        val classes = GetClassesRequest.GetClasses(request = request)
        val body = GetClassesRequest.Body(getClassesRequest = classes)
        return classApi.getClassList(GetClassesRequest(body = body))
    }

    /**
     * Asks for client resource fields with full detail; visits are filtered only by class.
     */
    suspend fun getClassVisits(
        classId: String?, businessId: String?
    ): GetClassVisitsResponse {
        // lastModifiedDate is null, so no modification-date filter is added to the request.
        val request = GetClassVisitsRequest.Request(
            businessId,
            listOf(Field.CLIENT_RESOURCE.query), xmlDetail = XmlDetail.Full,
            classID = classId, lastModifiedDate = null
        )

        val body = GetClassVisitsRequest.Body(
            getClassVisits = GetClassVisitsRequest.GetClassVisits(request)
        )
        return classApi.getClassVisits(GetClassVisitsRequest(body = body))
    }

    /**
     * Email sending and payment are always turned off, and waitlist is fixed to false; only
     * cross-regional booking varies per call.
     */
    suspend fun addClientToClass(
        clientId: String?,
        classId: String?,
        crossRegionalBooking: Boolean?,
        businessId: String?
    ): AddClientToClassResponse = classApi.addClientToClass(
        AddClientToClassRequest(
            AddClientToClassRequest.Body(
                AddClientToClassRequest.AddClientToClass(
                    AddClientToClassRequest.Request(
                        siteId = businessId, XmlDetail.Full, clientId,
                        classId, requirePayment = false, waitlist = false,
                        sendEmail = false,
                        crossRegionalBooking = crossRegionalBooking
                    )
                )
            )
        )
    )

    /**
     * Sends every given visit in a single request with full XML detail. A null list is passed
     * through unchanged, because no checks are made here.
     */
    suspend fun updateClientVisits(
        visits: List<Visit>?,
        businessId: String?
    ): UpdateClientVisitsResponse = classApi.updateClientVisits(
        UpdateClientVisitsRequest(
            UpdateClientVisitsRequest.Body(
                UpdateClientVisitsRequest.UpdateClientVisits(
                    UpdateClientVisitsRequest.Request(
                        businessId, XmlDetail.Full, visits
                    )
                )
            )
        )
    )
}
