/*
 * Gives Room access to the user table, read as a single row and cleared all at once.
 */
package com.galrelor.checkin.user

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class UserDao : BaseDao<UserModel>() {
    /**
     * An empty table gives null; with several rows, one of them is returned.
     */
    @Query("SELECT * FROM user")
    abstract suspend fun get(): UserModel?

    @Query("DELETE FROM user")
    abstract suspend fun clear()
}
