package com.galrelor.checkin.login

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Reauthenticator @Inject constructor() : IReauthenticator {
    /**
     * This implementation does nothing when called.
     */
    override fun requestReauthentication() {
    }
}
