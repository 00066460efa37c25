package com.galrelor.checkin.providers

import com.galrelor.checkin.login.IReauthenticator
import com.galrelor.checkin.login.RequestReauth

// This is just a wrapper over the reauth logic
internal class ReauthRequest(private val reauthenticator: IReauthenticator) : () -> Unit {

    /**
     * Creates a new RequestReauth on each call.
     */
    override fun invoke() {
        RequestReauth(reauthenticator).invoke()
    }
}
