/*
 * Stores universal customer accounts, observed per site ID as a nullable Flow.
 */
package com.galrelor.checkin.login

import kotlinx.coroutines.flow.Flow

interface IUniversalAccountStorage {
    fun get(siteId: String): Flow<UniversalCustomerAccount?>

    suspend fun add(universalCustomerAccount: UniversalCustomerAccount)
}
