/*
 * Gives Room access to the oauthToken table: get reads one row or null, and clear deletes every
 * row.
 */
package com.galrelor.checkin.userToken

import androidx.room.Dao
import androidx.room.Query
import com.galrelor.checkin.common.BaseDao

@Dao
abstract class OAuthTokenDao : BaseDao<OAuthTokenModel>() {
    @Query("SELECT * FROM oauthToken")
    abstract suspend fun get(): OAuthTokenModel?

    @Query("DELETE FROM oauthToken")
    abstract suspend fun clear()
}
