/*
 * Models the stages of a web-based sign-in: Idle, waiting for an auth code, waiting for a token,
 * and three terminal outcomes, one of which carries the failure.
 */
package com.galrelor.checkin.login.webauth

sealed class AuthState {

    object Idle : AuthState() {
        override fun toString() = "AuthState.Idle"
    }

    object AwaitingAuthCode : AuthState() {
        override fun toString() = "AuthState.AwaitingAuthCode"
    }

    object AwaitingAuthToken : AuthState() {
        override fun toString() = "AuthState.AwaitingAuthToken"
    }

    object Success : AuthState() {
        override fun toString() = "AuthState.Success"
    }

    data class Error(val error: Throwable) : AuthState()

    object Cancelled : AuthState() {
        override fun toString() = "AuthState.Cancelled"
    }

    /**
     * Success, Cancelled and Error count as finished, while Idle and both Awaiting states report
     * false.
     */
    val AuthState.completed: Boolean get() =  when (this) {
        Success,
        Cancelled,
        is Error -> true
        else -> false
    }
}
