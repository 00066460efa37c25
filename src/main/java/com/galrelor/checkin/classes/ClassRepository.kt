/*
 * Serves classes paired with their staff from local storage. It fills storage from the SOAP class
 * API only when storage is empty, and it discards storage and stored visits once the oldest entry
 * is more than dataTimeout minutes old. getClassList cleans up old data, refills storage if
 * needed, then reads the stored classes for the range and joins them with staff looked up by id.
 * The toModel overloads turn SOAP responses into Class and Staff, dropping inactive classes and
 * entries that lack an id or start time. Booking a client throws ApiError when the result code is
 * not 200.
 */
package com.galrelor.checkin.classes

import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.classlist.IClassStorage
import com.galrelor.checkin.classlist.IStaffRepository
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.common.Loading
import com.galrelor.checkin.common.Result
import com.galrelor.checkin.common.Success
import com.galrelor.checkin.soap.classes.ClassApi
import com.galrelor.checkin.soap.guest.model.ApiError
import com.galrelor.checkin.soap.v5_0_1.model.classes.AddClientToClassResponse
import com.galrelor.checkin.soap.v5_0_1.model.classes.GetClassesResponse
import com.galrelor.checkin.time.Time

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.ranges.ClosedRange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

@Singleton
class ClassRepository @Inject constructor(private val soapClassApi: ClassApi,
                                          private val visitRepo: IVisitRepository,
                                          internal val staffRepo: IStaffRepository,
                                          private val locationRepo: ILocationRepository,
                                          private val classStorage: IClassStorage,
                                          private val businessRepo: IBusinessRepository
): IClassRepository {

    /**
     * In minutes, which TimeUnit converts to 1,800,000 ms.
     */
    private val dataTimeout = 30L

    override fun getClassList(dateRange: ClosedRange<String>): Flow<Result<List<Pair<Class, Staff>>>> = flow {
        // Runs first so that, once stale data is cleared, the count check below triggers a fresh
        // fetch.
        cleanUpOldData()

        // Only fetch from the server when nothing is stored yet
        if (classStorage.getCount().single() <= 0) {
            // Loading is emitted only when a network fetch follows; reads from storage go straight
            // to Success.
            emit(Loading())
            updateClassStorage(dateRange)
        }
        // single takes one emission from storage, so the list is read once rather than observed.
        val classes = classStorage.get(dateRange).map { classes ->
            val staffIds = classes.mapNotNull { classEntry -> classEntry.staffId }
            val staff = staffRepo.getStaff(staffIds).single()
            // Staff the repository returns as null are dropped here, and mergeWithStaff then drops
            // the classes that pointed to them.
            mergeWithStaff(classes, staff.filterNotNull())
        }.single()
        emit(Success(classes))
    }

    private suspend fun updateClassStorage(dateRange: ClosedRange<String>) {
        // If no location or business is selected, a null id is passed through to the API.
        val classResponse = soapClassApi.getClasses(
                dateRange = dateRange,
                locationId = locationRepo.getLocation().single()?.id,
                businessId = businessRepo.getBusiness().single()?.id
        )
        val classes = toModel(classResponse)
        // toModel yields null when the response has no classes list; then nothing is stored, so
        // the next call fetches again.
        if (classes != null) {
            // Classes whose staff had no id carry a null and add no staff entry.
            staffRepo.addStaff(classes.mapNotNull { classEntry -> classEntry.second })
            classStorage.add(classes.map { classEntry -> classEntry.first })
        }
    }

    private suspend fun cleanUpOldData() {
        val oldestTimestamp = classStorage.getOldestTimestamp().single()
        // The comparison is strict. For example, an oldest entry stamped at t is cleared only
        // after t + 1,800,000 ms.
        if (oldestTimestamp != null && System.currentTimeMillis() > oldestTimestamp + TimeUnit.MINUTES.toMillis(dataTimeout)) {
            clear()
            // Visits are cleared together with the classes.
            visitRepo.clear()
        }
    }

    override suspend fun cleanUp(currentTime: String) {
        classStorage.cleanUp(Time(currentTime))
    }

    override suspend fun clear() {
        classStorage.clear()
    }

    override suspend fun addClientToClass(rssId: String, classId: String, crossRegionalBooking: Boolean): Class? {
        val classResponse = soapClassApi.addClientToClass(
                rssId,
                classId,
                crossRegionalBooking,
                businessRepo.getBusiness().single()?.id
        )
        // A refused booking answers with an error code other than 200 and names the reason in its status.
        classResponse.body?.response?.result?.takeIf { it.errorCode != 200 }?.let { throw ApiError(it.status, it.status) }
        // Only reached when no error was thrown, so the visits are invalidated only after an
        // accepted booking.
        visitRepo.invalidateClassVisits(classId)
        // Returns the class as the booking response reports it, or null if it cannot be converted.
        return toModel(classResponse)
    }

    override suspend fun signClientInToClass(visitId: String): Visit? {
        return visitRepo.updateVisit(visitId, true)
    }

    private fun toModel(response: GetClassesResponse): List<Pair<Class, Staff?>>? {
        // A null active flag counts as inactive. Kept classes may pair with a null staff when the
        // class has no staff or the staff has no id.
        return response.body.response.result.classes?.mapNotNull { soapClass ->
            val classEntry = if (soapClass.active == true) toModel(soapClass) else null
            classEntry?.let {
                it to soapClass.staff?.let { staff -> toModel(staff) }
            }
        }
    }

    private fun toModel(soapClass: com.galrelor.checkin.soap.v5_0_1.model.classes.Class) : Class? {
        return soapClass.id?.let { classId ->
            val startDateTime = soapClass.startDateTime?.let { startDateTime ->
                Time(startDateTime)
            } ?: return@let null
            // A missing end time falls back to the start time, giving a zero-length class.
            val endDateTime = soapClass.endDateTime?.let { Time(it) } ?: startDateTime
            Class(
                    classId.toString(),
                    soapClass.classDescription?.name ?: "",
                    startDateTime,
                    endDateTime,
                    soapClass.staff?.id?.toString(),
                    soapClass.maxCapacity,
                    soapClass.totalBooked,
                    soapClass.resource?.name
            )
        }
    }

    private fun toModel(soapStaff: com.galrelor.checkin.soap.v5_0_1.model.classes.Staff) : Staff? {
        return soapStaff.id?.let { id ->
            Staff(
                    id.toString(),
                    soapStaff.firstName,
                    soapStaff.lastName,
                    soapStaff.name,
                    soapStaff.imageURL
            )
        }
    }

    private fun toModel(response: AddClientToClassResponse): Class? {
        // Only the first class in the booking result is converted.
        return response.body?.response?.result?.classes?.get(0)?.let { soapClass ->
            toModel(soapClass)
        }
    }

    /**
     * Keeps the order of classes and drops any class whose staffId, including a null one, matches
     * no staff; with duplicate ids the first match wins. For example, classes A (staff 1) and B
     * (staff 2) merged with staff [1] give [(A, 1)].
     */
    internal fun mergeWithStaff(classes: List<Class>, staff: List<Staff>): List<Pair<Class, Staff>> {
        val classList = mutableListOf<Pair<Class, Staff>>()
        classes.forEach { classEntry ->
            val staffItem = staff.find { it.id == classEntry.staffId }
            if (staffItem != null) {
                classList.add(classEntry to staffItem)
            }
        }
        return classList
    }
}
