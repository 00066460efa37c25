/*
 * Room data access for the classes table. It queries by time window, counts rows, reads the oldest
 * cache timestamp and deletes rows; writes come from BaseDao.
 */
package com.galrelor.checkin.clazz

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class ClassDao : BaseDao<ClassModel>() {
    @Query("SELECT * FROM classes")
    abstract suspend fun getAll(): List<ClassModel>

    /**
     * Keeps only classes lying wholly inside the window. Times are compared as stored strings, so
     * they must use one format that sorts in time order.
     */
    @Query("SELECT * FROM classes WHERE startTime >= :startDateTime AND endTime <= :endDateTime")
    abstract suspend fun getInsideDateTime(
        startDateTime: String,
        endDateTime: String
    ): List<ClassModel>

    @Query("DELETE FROM classes WHERE endTime <= :dateTime")
    abstract suspend fun removeBeforeDateTime(dateTime: String)

    @Query("DELETE FROM classes")
    abstract suspend fun clear()

    /**
     * Reads the timestamp column that ClassModel gets from CacheModel; null when no class is stored.
     */
    @Query("SELECT MIN(timestamp) FROM classes")
    abstract suspend fun getOldestTimestamp(): Long?

    @Query("SELECT COUNT(*) FROM classes")
    abstract suspend fun getCount(): Int
}
