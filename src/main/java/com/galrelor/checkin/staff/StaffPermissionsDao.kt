/*
 * Runs Room queries on staffPermissions that either read every stored permission row or delete all
 * of them.
 */
package com.galrelor.checkin.staff

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class StaffPermissionsDao: BaseDao<StaffPermissionsModel>() {
    @Query("SELECT * FROM staffPermissions")
    abstract suspend fun get(): List<StaffPermissionsModel>

    @Query("DELETE FROM staffPermissions")
    abstract suspend fun clear()
}
