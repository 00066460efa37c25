/*
 * Holds an OAuth token response together with the local time it was stamped, and derives expiry,
 * refresh need and the Authorization header from them. Expiry is authTime plus expiresIn seconds,
 * and needsRefresh checks it against now plus a buffer, five minutes by default.
 */
package com.galrelor.android.auth.okhttp.domain.model

import java.util.Calendar
import java.util.concurrent.TimeUnit

open class AccessToken(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshToken: String?,
    val scope: String?,
    val tokenType: String?,
    val authTime: Long = System.currentTimeMillis()
) {

    /**
     * A null expiresIn counts as zero, so expiry equals authTime; for example, authTime 1000 and
     * expiresIn 60 give 61000.
     */
    fun expirationMs(): Long = authTime + TimeUnit.SECONDS.toMillis((expiresIn ?: 0).toLong())
    fun expiration(): Calendar = Calendar.getInstance().apply { timeInMillis = expirationMs() }
    fun needsRefresh(buffer: Long = DEFAULT_BUFFER_TIME, bufferUnit: TimeUnit = DEFAULT_BUFFER_TIME_UNIT): Boolean {
        val expirationBufferTime = System.currentTimeMillis() + bufferUnit.toMillis(buffer)
        // A token with no expiresIn never needs a refresh; with the defaults, one expiring in 4
        // minutes returns true and one expiring in 6 minutes returns false.
        return expiresIn != null && expirationMs() < expirationBufferTime
    }

    fun formatBearerToken(): String {
        return formatBearerToken(accessToken)
    }

    fun bearerToken(): Pair<String, String> =
        if (accessToken != null && accessToken.isNotBlank()) {
            OAuthBasicToken.OAUTH_HEADER_KEY to formatBearerToken()
        } else {
            throw IllegalArgumentException("OAuthAccessToken has an invalid access token")
        }

    companion object {
        internal const val OAUTH_BEARER = "Bearer"
        const val DEFAULT_BUFFER_TIME = 5L
        val DEFAULT_BUFFER_TIME_UNIT = TimeUnit.MINUTES

        /**
         * Formats a bearer token (something like "Bearer <TOKEN>").
         */
        fun formatBearerToken(accessToken: String?): String = "$OAUTH_BEARER $accessToken"
    }

    /**
     * authTime is not compared, so the same token stamped at different times is still equal,
     * matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AccessToken

        if (accessToken != other.accessToken) return false
        if (expiresIn != other.expiresIn) return false
        if (refreshToken != other.refreshToken) return false
        if (scope != other.scope) return false
        if (tokenType != other.tokenType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (expiresIn ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (tokenType?.hashCode() ?: 0)
        return result
    }
}
