package com.galrelor.checkin.userToken

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galrelor.checkin.common.CacheModel

/**
 * The stored OAuth token, keyed by the access token; OAuthTokenStorage keeps at most one row.
 */
@Entity(tableName = "oauthToken")
class OAuthTokenModel(
    @PrimaryKey
    val accessToken: String,
    val expiresIn: Long,
    val refreshToken: String?,
    val scope: String?,
    val tokenType: String?
) : CacheModel()
