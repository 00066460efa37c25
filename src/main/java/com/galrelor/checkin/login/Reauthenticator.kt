package com.galrelor.checkin.login

import com.galrelor.checkin.CheckinActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Reauthenticator @Inject constructor() : IReauthenticator {
    /**
     * Asks the running activity to return to login.
     */
    override fun requestReauthentication() {
        CheckinActivity.instance.goToLogin()
    }
}
