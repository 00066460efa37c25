/*
 * Runs Room queries on the staff table: it reads one row by id (null when absent), reads many rows
 * by an id list, or deletes every row.
 */
package com.galrelor.checkin.staff

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class StaffDao: BaseDao<StaffModel>() {
    @Query("SELECT * FROM staff WHERE id = :id")
    abstract suspend fun get(id: String): StaffModel?

    @Query("SELECT * FROM staff WHERE id in (:ids)")
    abstract suspend fun get(ids: List<String>): List<StaffModel>

    @Query("DELETE FROM staff")
    abstract suspend fun clear()
}
