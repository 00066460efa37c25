/*
 * Exposes the current user as a Flow whose values may be null.
 */
package com.galrelor.checkin.login

import kotlinx.coroutines.flow.Flow

interface IUserRepository {
    fun getUser(): Flow<User?>
}
