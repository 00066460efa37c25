package com.galrelor.checkin.login

/**
 * The staff's OAuth token as the app stores it; expiresIn is in seconds from timestamp (epoch milliseconds).
 */
class OAuthAccessToken(
    var accessToken: String? = null,
    var expiresIn: Long = 0,
    var refreshToken: String? = null,
    var scope: String? = null,
    var tokenType: String? = null,
    var timestamp: Long = System.currentTimeMillis()
)
