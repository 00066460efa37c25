/*
 * Maps a UniversalCustomerResponse to a UniversalCustomerAccount, taking siteId from the caller;
 * JvmName sets the class name Java callers see.
 */
@file:JvmName("UniversalCustomerResponseKt")

package com.galrelor.gateway.model

import com.galrelor.checkin.login.UniversalCustomerAccount

fun UniversalCustomerResponse.toModel(siteId: String): UniversalCustomerAccount {
    // The timestamp is read at each call, so converting one response twice gives different
    // timestamps; a null legacyRegionId stays null.
    return UniversalCustomerAccount(
        id = customerAccountId,
        siteId = siteId,
        regionId = legacyRegionId,
        timestamp = System.currentTimeMillis()
    )
}
