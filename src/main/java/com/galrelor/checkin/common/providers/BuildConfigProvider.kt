/*
 * Builds the Basic auth header from clientId and authV2Secret joined by a colon, Base64-encoded
 * without line breaks.
 */
package com.galrelor.checkin.common.providers

import android.util.Base64

import com.galrelor.checkin.common.EndpointModifier

fun getAuthHeader() =
    "Basic ${Base64.encodeToString(("${EndpointModifier.endpoint.clientId}:${EndpointModifier.endpoint.authV2Secret}").toByteArray(),
        Base64.NO_WRAP)}"

fun getUserAgentHeader() = "MBO.CheckInAndroid"
