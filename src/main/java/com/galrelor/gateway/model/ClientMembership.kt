/*
 * Membership details shown on a client, with its name, icon and sale location.
 */
package com.galrelor.gateway.model

import androidx.annotation.Keep

@Keep
data class ClientMembership(
    val membershipName: String? = null,
    val membershipIcon: String? = null,
    val saleLocationName: String? = null
)
