/*
 * Serves the login layer's universal-account storage from the Room database, turning rows into
 * accounts through the toModel converters. Reads are wrapped in singleFlow, and writes hand the
 * converted row to the DAO's addOrUpdate.
 */
package com.galrelor.checkin.universalaccount

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.login.IUniversalAccountStorage
import com.galrelor.checkin.login.UniversalCustomerAccount

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UniversalAccountStorage @Inject constructor(
    private val database: CheckinAuthRoomDatabase
) : IUniversalAccountStorage {

    /**
     * The block yields null when no row matches the site.
     */
    override fun get(siteId: String) = singleFlow {
        database.universalAccountDao().get(siteId)?.toModel()
    }

    override suspend fun add(universalCustomerAccount: UniversalCustomerAccount) {
        database.universalAccountDao().run {
            addOrUpdate(universalCustomerAccount.toModel())
        }
    }
}
