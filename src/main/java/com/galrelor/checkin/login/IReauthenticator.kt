package com.galrelor.checkin.login

/**
 * Fire-and-forget: the request does not suspend or report whether new credentials were obtained.
 */
interface IReauthenticator {
    /**
     * Asks for new credentials to be retrieved.
     */
    fun requestReauthentication()
}
