package com.galrelor.checkin.universalaccount

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class UniversalAccountDao : BaseDao<UniversalAccountModel>() {
    /**
     * Returns null when no account is stored for the site; siteId is not the primary key, so one
     * row is picked if several match.
     */
    @Query("SELECT * FROM universalaccount WHERE siteId = :siteId")
    abstract suspend fun get(siteId: String): UniversalAccountModel?

    @Query("DELETE FROM universalaccount")
    abstract suspend fun clear()
}
