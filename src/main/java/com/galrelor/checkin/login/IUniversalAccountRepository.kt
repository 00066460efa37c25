/*
 * Adds universal customer accounts and fetches one by nullable site ID.
 */
package com.galrelor.checkin.login

interface IUniversalAccountRepository {
    suspend fun add(universalAccount: UniversalCustomerAccount)

    suspend fun get(siteId: String?): UniversalCustomerAccount?
}
