/*
 * A ViewModel for a class roster screen: it loads the selected class and its staff member, then
 * the class's clients paired with their visits, and publishes loading, empty and error flags
 * through LiveData. Construction starts the idle timer and calls loadClass, which sets clazz
 * before asking for clients, because the client request is built from clazz's id. Signing a client
 * in calls signClientInToClass, then reloads the list with that client as checkClient, so
 * clientCheckedIn fires only if the reloaded visit shows them signed in. The idle timer posts to
 * idleTimeout after five minutes unless resetIdleTimer restarts it.
 */
package com.galrelor.checkin.classes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.GetClassClients
import com.galrelor.checkin.classlist.GetClassStaff
import com.galrelor.checkin.classlist.GetSelectedClass
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.ClientService
import com.galrelor.checkin.client.GetSelectedClient
import com.galrelor.checkin.client.PickClient
import com.galrelor.checkin.client.SignClientInToClass
import com.galrelor.checkin.client.Visit
import com.galrelor.checkin.common.Event
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class ClassRosterViewModel @Inject constructor(
    private val getSelectedClass: GetSelectedClass,
    private val getClients: GetClassClients,
    private val getStaff: GetClassStaff,
    private val signClientInToClass: SignClientInToClass,
    private val pickClient: PickClient,
    private val getSelectedClient: GetSelectedClient,
    private val logger: ILogger
) : ViewModel() {

    companion object {
        /**
         * Five minutes in milliseconds, 300000.
         */
        private val INACTIVITY_TIMEOUT = TimeUnit.MINUTES.toMillis(5)
    }

    val clazz = MutableLiveData<Class?>()
    val staff = MutableLiveData<Staff?>()
    val clientList = MutableLiveData<List<Pair<Visit?, Client>>>()
    val clientListEmpty = MutableLiveData<Boolean>()
    val clientListError = MutableLiveData<Boolean>()
    val clientLoading = MutableLiveData<Boolean>()
    val checkInLoading = MutableLiveData<Boolean>()
    val clientCheckedIn = MutableLiveData<Event<Pair<Client, ClientService?>>>()
    val idleTimeout = MutableLiveData<Any>()

    /**
     * Keeps loadClass calls from overlapping; it is cleared inside the coroutine once the staff
     * lookup returns.
     */
    private var classLoading = false

    private var idleTimer: Timer

    init {
        idleTimer = startNewTimer()
        clientListEmpty.postValue(false)
        clientListError.postValue(false)
        clientLoading.postValue(false)
        loadClass()
    }

    fun loadClass() {
        if (!classLoading) {
            classLoading = true
            viewModelScope.launch {
                val selectedClass = getSelectedClass().single()
                // Set with value rather than postValue, so clazz already holds the class when
                // getClients reads clazz.value?.id a few lines later.
                clazz.value = selectedClass
                staff.postValue(getStaff(selectedClass?.staffId).single())
                classLoading = false
                getClients(true)
            }
        }
    }

    fun refreshClients() {
        getClients(true)
    }

    fun getClients() {
        getClients(false)
    }

    private fun getClients(refresh: Boolean, checkClient: Client? = null) {
        // A call made while a load is already marked in progress does nothing, and any checkClient
        // passed with it is dropped.
        if (clientLoading.value != true) {
            clientListEmpty.postValue(false)
            clientListError.postValue(false)
            clientLoading.postValue(true)
            viewModelScope.launch {
                with(
                    getClients(
                        clazz.value?.id?.let {
                            GetClassClients.Request(
                                it,
                                refresh
                            )
                        }
                    )
                        .catch {
                            // An error is flagged, and an empty list is emitted so single() still
                            // gets one value; the isEmpty branch then also sets clientListEmpty.
                            clientListError.postValue(true)
                            emit(emptyList())
                        }
                        .single()
                ) {
                    clientList.postValue(this)
                    if (isEmpty()) {
                        clientListEmpty.postValue(true)
                    }
                    // The booked count is replaced by the size of the list that was loaded; for
                    // example, totalBooked 12 with 10 rows posts a copy of the class with 10.
                    if (clazz.value?.totalBooked != this.size) {
                        clazz.postValue(clazz.value?.let {
                            Class(
                                it.id,
                                it.name,
                                it.startTime,
                                it.endTime,
                                it.staffId,
                                it.maxCapacity,
                                this.size,
                                it.room
                            )
                        })
                    }
                    // if we have a checkClient
                    checkClient?.let {
                        // find client in list
                        firstOrNull { visit -> checkClient.id == visit.second.id || checkClient.rssId == visit.second.id }?.let {
                            // if client found and is already checked in
                            if (it.first?.signedIn == true) {
                                // fire check in event
                                pickClient(checkClient, it.first?.service)
                                // A client matches when either their id or their rssId equals the
                                // list client's id; the event pairs the client with that visit's
                                // service.
                                clientCheckedIn.postValue(Event(Pair(checkClient, it.first?.service)))
                                checkInLoading.postValue(false)
                            }
                        }
                    }
                }
                clientLoading.postValue(false)
            }
        }
    }

    fun signClientInToVisit(visit: Visit, client: Client) {
        // Uses setValue, so this has to be called on the main thread.
        checkInLoading.value = true
        viewModelScope.launch {
            with(
                signClientInToClass(visit)
                    .catch { emit(null) }
                    .single()
            ) {
                logger.event(
                    Region.CLASS,
                    Category.GENERIC,
                    if (this == null) Action.FAILED else Action.SUCCEEDED,
                    ClassRosterFragment::class,
                    "Check in ${if (this == null) "error" else "successful"}"
                )
                // A null result means the sign-in failed or threw, so the list is refreshed
                // without a checkClient; on success, the client is passed so the reload can
                // confirm the check-in.
                this?.let {
                    getClients(true, client)
                    checkInLoading.postValue(false)
                } ?: run {
                    refreshClients()
                    checkInLoading.postValue(false)
                }
            }
        }
    }

    fun checkClientAdded() {
        viewModelScope.launch {
            // The selected client comes as a pair, and only its first part is used as checkClient.
            getClients(true, getSelectedClient.invoke().single()?.first)
        }
    }

    fun resetIdleTimer() {
        // A cancelled Timer can't schedule again, so a new one replaces it.
        idleTimer.cancel()
        idleTimer = startNewTimer()
    }

    fun stopIdleTimer() {
        idleTimer.cancel()
    }

    private fun startNewTimer(): Timer {
        // The timer runs on its own non-daemon thread and fires once after INACTIVITY_TIMEOUT.
        return Timer("TimeUpdate",  false).also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    // postValue is needed because this runs on the timer thread; observers get a
                    // null value.
                    idleTimeout.postValue(null)
                }
            }, INACTIVITY_TIMEOUT)
        }
    }
}
