/*
 * Drives the login screen by running a web authorization flow and mirroring its progress into
 * LiveData flags for loading and success. It also sends one-shot UI events through a buffered
 * channel. login cancels any earlier flow before starting a new one, so only one authorization is
 * collected at a time. reset clears both flags and can log out in the background.
 */
package com.galrelor.checkin.login

import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galrelor.checkin.businesslist.GetSelectedBusiness
import com.galrelor.checkin.common.Event
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.login.webauth.AuthState
import com.galrelor.checkin.login.webauth.StartWebAuthorization
import com.galrelor.checkin.businesslist.Business
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationService

// Contains logic specific to reflecting the current state into view
class LoginViewModel @Inject constructor(
    private val getSelectedBusiness: GetSelectedBusiness,
    private val logOut: LogOut,
    private val startWebAuthorization: StartWebAuthorization,
    private val validateStaffLogin: ValidateStaffLogin,
    private val log: ILogger,
) : ViewModel() {

    /**
     * Holds the collecting job of the latest login, so a repeated call can cancel it.
     */
    private var currentWebAuthorization: Job? = null

    val business = MutableLiveData<Business>()

    val loginLoading = MutableLiveData<Boolean>()
    val loginSuccess = MutableLiveData<Boolean>()

    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * Each channel element is wrapped in an Event; receiveAsFlow hands each element to one
     * collector, and BUFFERED lets trySend queue events while nothing observes.
     */
    val events: LiveData<Event<UiEvent>> = _events.receiveAsFlow().map { Event(it) }.asLiveData()

    init {
        loading(false)
    }

    fun loading(loading: Boolean) {
        loginLoading.postValue(loading)
    }

    fun fetchBusinesses() {
        viewModelScope.launch {
            // single() expects the flow to emit exactly one value and throws otherwise, which
            // would fail this coroutine.
            business.postValue(getSelectedBusiness().single())
        }
    }

    fun login(context: Context, activityResultRegistry: ActivityResultRegistry) {
        currentWebAuthorization?.cancel()
        currentWebAuthorization = startWebAuthorization(AuthorizationService(context), activityResultRegistry)
            .onEach { state ->
                log.debug(clazz = LoginViewModel::class, value = "AuthState: $state")
                // Loading shows only while waiting for the auth code or token; any other state,
                // Success included, turns it off.
                loading(state in listOf(AuthState.AwaitingAuthCode, AuthState.AwaitingAuthToken))
                if (state !is AuthState.Success) return@onEach
                // On success, the staff check result is posted to loginSuccess; when it is false
                // and the selected business has a name, a redirect event carrying that name is
                // sent.
                validateStaffLogin().also { loginSuccess.postValue(it) }.takeIf { !it }?.let {
                    getSelectedBusiness().single()?.name?.let {
                        _events.trySend(UiEvent.RedirectToMBApp(it))
                    }
                }
            }.onCompletion { loading(false) }
            .catch { loginSuccess.postValue(false) }
            .launchIn(viewModelScope)
    }

    /**
     * Both flags are cleared; with clearToken true, logOut runs in viewModelScope, so it stops if
     * the ViewModel is cleared.
     */
    fun reset(clearToken: Boolean) {
        loginLoading.postValue(false)
        loginSuccess.postValue(false)
        if (clearToken) {
            viewModelScope.launch { logOut().single() }
        }
    }

    sealed class UiEvent {
        data class RedirectToMBApp(val businessName: String) : UiEvent()
    }
    companion object {
        const val MB_APP_SITE_URL = "https://play.google.com/store/apps/details?id=com.galrelor.connect"
    }
}
