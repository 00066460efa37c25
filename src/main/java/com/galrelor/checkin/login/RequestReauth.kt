/*
 * Wraps IReauthenticator so callers trigger reauthentication by invoking this object.
 */
package com.galrelor.checkin.login

class RequestReauth(private val reauthenticator: IReauthenticator) {

    operator fun invoke() = reauthenticator.requestReauthentication()
}
