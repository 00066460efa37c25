/*
 * Room queries over the business cache table: read every row, read one row as nullable, or delete
 * every row.
 */
package com.galrelor.checkin.business

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class BusinessDao : BaseDao<BusinessModel>() {
    @Query("SELECT * FROM business")
    abstract suspend fun getAll() : List<BusinessModel>

    /**
     * Same query as getAll, but Room returns only the first row here, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM business")
    abstract suspend fun get() : BusinessModel?

    @Query("DELETE FROM business")
    abstract suspend fun clear()
}
