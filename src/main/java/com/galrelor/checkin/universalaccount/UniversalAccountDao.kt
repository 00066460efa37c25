package com.galrelor.checkin.universalaccount

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class UniversalAccountDao : BaseDao<UniversalAccountModel>() {
    /**
     * Returns null when no account is stored for the site; site_id is not the primary key, so one
     * row is picked if several match.
     */
    @Query("SELECT * FROM universal_account WHERE site_id = :siteId")
    abstract suspend fun get(siteId: String): UniversalAccountModel?

    @Query("DELETE FROM universal_account")
    abstract suspend fun clear()
}
