package com.galrelor.checkin.login

import com.galrelor.checkin.common.Interactor

/**
 * There's probably not much business logic here other than executing the login request
 */
class LogIn(private val identityRepository: IAuthRepository) : Interactor<LoginCredentials, Boolean>() {

    override suspend fun call(param: LoginCredentials?): Boolean {
        // A null credentials value fails the login without reaching the repository.
        if (param == null) {
            return false
        }

        return identityRepository.logIn(param)
    }
}
