/*
 * Room queries for the location table: read all rows, read one, or clear it, while writes such as
 * addOrUpdate come from the inherited BaseDao.
 */
package com.galrelor.checkin.location

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class LocationDao : BaseDao<LocationModel>() {
    @Query("SELECT * FROM ${LocationModel.TABLE}")
    abstract suspend fun getAll(): List<LocationModel>


    /**
     * With no WHERE clause, Room maps the first returned row, or null when the table is empty.
     */
    @Query("SELECT * FROM ${LocationModel.TABLE}")
    abstract suspend fun get(): LocationModel?

    @Query("DELETE FROM ${LocationModel.TABLE}")
    abstract suspend fun clear()
}
