package com.galrelor.checkin.login

import com.galrelor.checkin.common.FlowInteractor

import kotlinx.coroutines.flow.Flow

/**
 * Use case for getting the current user.
 */
class GetUser(private val userRepository: IUserRepository) : FlowInteractor<Void, User?> {

    /**
     * Returns the repository's flow as is, so emission timing and completion follow the user
     * repository.
     */
    override fun invoke(param: Void?): Flow<User?> {
        return userRepository.getUser()
    }
}
