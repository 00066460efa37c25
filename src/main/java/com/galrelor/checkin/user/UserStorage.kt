/*
 * Keeps the signed-in user in the Room database for the login layer. Each set empties the table
 * before adding, so set alone leaves at most one row. Reads go through singleFlow.
 */
package com.galrelor.checkin.user

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.login.IUserStorage
import com.galrelor.checkin.login.User

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class UserStorage @Inject constructor(
    private val database: CheckinAuthRoomDatabase
) : IUserStorage {
    /**
     * The block gives null when the table is empty.
     */
    override fun get(): Flow<User?> {
        return singleFlow {
            database.userDao().get()?.toModel()
        }
    }

    // Replaces any stored user; a null user just clears the table.
    override suspend fun set(user: User?) {
        database.userDao().run {
            // Clearing first keeps get's single-row query from returning an older user.
            clear()
            user?.let {
                database.userDao().add(it.toModel())
            }
        }
    }
}
