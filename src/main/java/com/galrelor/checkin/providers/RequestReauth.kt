/*
 * Holds an IReauthenticator and exposes an invoke operator, so an instance is called like a
 * function.
 */
package com.galrelor.checkin.providers

import com.galrelor.checkin.login.IReauthenticator

class RequestReauth(private val reauthenticator: IReauthenticator) {

    operator fun invoke() {
    //TODO implement reauthentication flow
    }
}
