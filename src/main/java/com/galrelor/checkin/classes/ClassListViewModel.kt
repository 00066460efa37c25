/*
 * Exposes the selected business, a ticking clock and the current classes with their staff as
 * LiveData for the UI, and reloads the class list on demand and once a minute. The first
 * getClasses call, or the first after cleanUp, starts two timers: one posts the current time every
 * second and one calls getClasses every sixty seconds. The loading, empty and error flags follow
 * the Loading, Success and Failure results the class flow emits. reauth runs a web authorization
 * flow and posts, wrapped in an Event, whether the staff login then validates.
 */
package com.galrelor.checkin.classes

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.GetClassList
import com.galrelor.checkin.classlist.InvalidateClassList
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.common.Event
import com.galrelor.checkin.common.Failure
import com.galrelor.checkin.common.Loading
import com.galrelor.checkin.common.Success
import com.galrelor.checkin.common.toDateTimeString
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.login.OAuthAccessToken
import com.galrelor.checkin.login.ValidateStaffLogin
import com.galrelor.checkin.login.webauth.AuthState
import com.galrelor.checkin.login.webauth.StartWebAuthorization
import com.galrelor.checkin.time.Time
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationService

class ClassListViewModel @Inject constructor (
        getSelectedBusiness: GetSelectedBusiness,
        private val getClassList: GetClassList,
        private val invalidateClassList: InvalidateClassList,
        private val startWebAuthorization: StartWebAuthorization,
        private val validateStaffLogin: ValidateStaffLogin,
        private val log: ILogger
) : ViewModel() {

  private lateinit var refreshClassesTimer: TimerTask
  private lateinit var timeUpdateTimer: TimerTask
  /**
   * Starts true so the first getClasses starts the timers; startTimers sets it to false and
   * cleanUp sets it back to true.
   */
  private var canceled: Boolean = true
  private var authToken: OAuthAccessToken? = null
  val business = MutableLiveData<Business>()
  val time = MutableLiveData<Date>()
  val classList = MutableLiveData<List<Pair<Class, Staff>>>()
  val classListEmpty = MutableLiveData<Boolean>()
  val classListError = MutableLiveData<Boolean>()
  val classLoading = MutableLiveData<Boolean>()
  val reauthSuccess = MutableLiveData<Event<Boolean>>()

  private val getSelectedBusiness : GetSelectedBusiness = getSelectedBusiness
  private var currentWebAuthorization: Job? = null

  companion object {
    private const val ONE_SECOND = 1000L
    /**
     * 60 × 1000 = 60000 ms, the gap between automatic reloads.
     */
    private const val REFRESH_TIME = 60 * ONE_SECOND
  }

  init {
    classListEmpty.postValue(false)
    classListError.postValue(false)
    classLoading.postValue(false)

    // Initialization requires fetching the selected business
    viewModelScope.launch {
      // single requires the flow to emit exactly one value and throws otherwise.
      business.postValue(getSelectedBusiness.invoke().single())
    }
    // Load the list of classes
    // TODO Should have dependency on getSelectedBusiness
    getClasses()
  }

  fun getClasses() {
    // The refresh timer calls this overload, so timed reloads never force an invalidation.
    getClasses(false)
  }

  private fun updateTime() {
    time.postValue(Calendar.getInstance().time)
  }

  fun getClasses(forceRefresh: Boolean = false) {
    if (canceled) {
      startTimers()
    }

    // Don't let the get classes interrupt a loading event
    if (classLoading.value == true) {
      return
    }

    // Clears the previous outcome so an old empty or error state is not shown during this load.
    classListEmpty.postValue(false)
    classListError.postValue(false)

    viewModelScope.launch {
      if (forceRefresh) {
        // The invalidation is awaited before the list is requested.
        invalidateClassList().single()
      }

      getClassList(Time(Date().toDateTimeString()))
          .catch {
            // Turns an exception from the flow into a Failure so the branch below handles it like
            // any other error.
            emit(Failure(it))
          }
          .collect {
            when (it) {
              is Loading -> {
                classLoading.postValue(true)
              }
              is Success -> {
                classList.postValue(it.value)
                // For example, a Success with an empty list sets classListEmpty to true.
                classListEmpty.postValue(it.value.isEmpty())
                classLoading.postValue(false)
              }
              is Failure -> {
                // On failure the list is cleared and the error flag is set, while the empty flag
                // stays false.
                classList.postValue(listOf())
                classListError.postValue(true)
                classLoading.postValue(false)
              }
            }
          }
    }
  }

  fun reauth(context: Context, activityResultRegistry: ActivityResultRegistry) {
    // Cancels any earlier authorization job so only one flow posts results.
    currentWebAuthorization?.cancel()
    currentWebAuthorization =
        startWebAuthorization.invoke(AuthorizationService(context), activityResultRegistry)
            .onEach {
              log.debug(clazz = ClassListViewModel::class, value = "AuthState: $it")
              when(it) {
                is AuthState.Success -> {
                  // Only a successful auth state triggers validation; every other state is just
                  // logged.
                  reauthSuccess.postValue(Event(validateStaffLogin.invoke(null)))
                }
                else -> {}
              }
            }
            .catch {
              // Any exception in the auth flow reports a failed reauth.
              reauthSuccess.postValue(Event(false))
            }.launchIn(viewModelScope)
  }

  fun cleanUp() {
    canceled = true
    timeUpdateTimer.cancel()
    refreshClassesTimer.cancel()
  }

  private fun startTimers() {
    // Keeps a second pair of timers from being scheduled while the first pair runs.
    if (!canceled) return
    Timer("TimeUpdate", false).also { timer ->
      timeUpdateTimer = object : TimerTask() {
        override fun run() {
          updateTime()
        }
      }
      // With a delay of 0 the clock posts immediately, then every 1000 ms.
      timer.scheduleAtFixedRate(timeUpdateTimer, 0L, ONE_SECOND)
    }
    Timer("RefreshClasses", false).also { timer ->
      refreshClassesTimer = object : TimerTask() {
        override fun run() {
          getClasses()
        }
      }
      // The first automatic refresh waits 60 s, since init has already loaded once.
      timer.scheduleAtFixedRate(refreshClassesTimer, REFRESH_TIME, REFRESH_TIME)
    }
    canceled = false
  }
}
