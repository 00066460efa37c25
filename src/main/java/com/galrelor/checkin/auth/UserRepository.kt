/*
 * Exposes the user held by IUserStorage as a Flow, passing the storage's flow through unchanged,
 * so it emits whatever the storage emits, null included.
 */
package com.galrelor.checkin.auth

import com.galrelor.checkin.login.IUserRepository
import com.galrelor.checkin.login.IUserStorage
import com.galrelor.checkin.login.User
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class UserRepository @Inject constructor(
    private val userStorage: IUserStorage
) : IUserRepository {
    override fun getUser(): Flow<User?> = userStorage.get()
}
