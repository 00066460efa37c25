package com.galrelor.checkin.login

import com.galrelor.checkin.classlist.IClassRepository
import com.galrelor.checkin.classlist.IStaffRepository
import com.galrelor.checkin.client.IClientRepository
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.common.Interactor

/**
 * Logout of the application, clearing the cached data before logging out of the auth repository.
 */
class LogOut(
    private val authRepository: IAuthRepository, private val classRepository: IClassRepository,
    private val visitRepository: IVisitRepository, private val clientRepository: IClientRepository,
    private val staffRepository: IStaffRepository,
) : Interactor<Void, Unit>() {

    override suspend fun call(param: Void?) {
        // Clear all the pre-fetched staff-info
        staffRepository.clear()
        // Permissions are cleared separately from staff data, so both calls are needed for a full
        // reset.
        staffRepository.clearPermissions()

        classRepository.clear()
        visitRepository.clear()
        clientRepository.clear()

        // Logging out of auth comes last, after every cache is cleared, so no cached data outlives
        // the session; if a clear throws, the user stays logged in.
        authRepository.logOut()
    }
}
