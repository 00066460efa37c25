package com.galrelor.checkin.auth

import com.galrelor.android.auth.okhttp.data.remote.param.PasswordTokenGrant

/**
 * Token request for subscriber username/password
 *
 * @property subscriberId Optional subscriber ID
 */
internal class SubscriberPasswordRequest(
    username: String,
    password: String,
    scope: String,
    val subscriberId: String? = null
) : PasswordTokenGrant(username, password, scope)
