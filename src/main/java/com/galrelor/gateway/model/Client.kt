/*
 * Holds one client entry as carried in search results, including membership, home site, search
 * highlights and score. Every property is nullable and defaults to null.
 */
package com.galrelor.gateway.model

import androidx.annotation.Keep

@Keep
data class Client(
    val clientId: Long? = null,
    val rssId: String? = null,
    val siteId: Int? = null,
    val active: Boolean? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val city: String? = null,
    val state: String? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    val homePhone: String? = null,
    val workPhone: String? = null,
    val membership: ClientMembership? = null,
    val homeSite: HomeSite? = null,
    val highlights: List<Map<String, String>>? = null,
    val score: Double? = null,
    val masterId: Long? = null,
    val hasSignedWaiver: Boolean? = null,
    val photoUrl: String? = null,
)
