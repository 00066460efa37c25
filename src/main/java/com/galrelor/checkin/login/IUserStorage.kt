/*
 * Reads the current user as a Flow and writes it, null allowed.
 */
package com.galrelor.checkin.login

import kotlinx.coroutines.flow.Flow

interface IUserStorage {
    fun get(): Flow<User?>

    suspend fun set(user: User?)
}
