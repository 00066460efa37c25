/*
 * Defines the two fixed server environments, each holding the service base addresses and the
 * sign-in redirect URI. Both share the same gateway address and redirect value and differ in the
 * other three.
 */
package com.galrelor.checkin.common

sealed class BaseUrl(val v5: String, val authV1: String, val gateway: String, val authV2Redirect: String, val authV2: String) {
    object Production : BaseUrl(v5 = "https://api.checkin.example", authV1 = "https://auth.checkin.example/", gateway = "https://gateway.checkin.example/mobile/businessgateway/",authV2Redirect = "com.galrelor.checkin://authv2/login", authV2 = "https://signin.checkin.example")
    object Development : BaseUrl(v5 = "https://dev-api.checkin-dev.example", authV1 = "https://auth.checkin-dev.example/", gateway = "https://gateway.checkin.example/mobile/businessgateway/",authV2Redirect = "com.galrelor.checkin://authv2/login", authV2 = "https://signin-sandbox.staging.checkin-dev.example")
}
