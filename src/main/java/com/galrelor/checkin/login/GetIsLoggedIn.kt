package com.galrelor.checkin.login

import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.common.Interactor

import kotlinx.coroutines.flow.single

/**
 * Use case for determining whether the login has been done, especially to determine if we're coming back in to app.
 */
class GetIsLoggedIn(private val authRepository: IAuthRepository, private val locationRepository: ILocationRepository) : Interactor<Void, Boolean>() {

    override suspend fun call(param: Void?): Boolean {
        // Logged in if coming back into app and already authenticated / has location
        return if (!authRepository.isLoggedIn()) {
            // The location repository is never queried when the auth check fails.
            false
        } else {
            // single() throws unless the location flow emits exactly one value, so a flow that
            // emits nothing or several values fails here instead of returning false.
            locationRepository.getLocation().single() != null
        }
    }
}
