/*
 * Returns the guest, identity and gateway base URLs, reading EndpointModifier.endpoint on every
 * call instead of caching it.
 */
package com.galrelor.checkin.common.providers

import com.galrelor.checkin.common.EndpointModifier

fun getGuestBaseUrl(): String = EndpointModifier.endpoint.baseUrl.v5

fun getIdentityBaseUrl(): String = EndpointModifier.endpoint.baseUrl.authV2

fun getGatewayBaseUrl(): String = EndpointModifier.endpoint.baseUrl.gateway
