package com.galrelor.checkin.userToken

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class OAuthTokenDao : BaseDao<OAuthTokenModel>() {
    /**
     * Set clears before adding, so at most one token row exists.
     */
    @Query("SELECT * FROM oauth_token")
    abstract suspend fun get(): OAuthTokenModel?

    @Query("DELETE FROM oauth_token")
    abstract suspend fun clear()
}
