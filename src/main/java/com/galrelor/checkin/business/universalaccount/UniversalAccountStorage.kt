/*
 * Stores and reads universal customer accounts per site through the Room database's universal
 * account DAO, converting between DAO entities and models with toModel in both directions. get
 * wraps the lookup in singleFlow and yields null when the DAO finds no row for the site.
 */
package com.galrelor.checkin.business.universalaccount

import com.galrelor.checkin.CheckinAuthRoomDatabase
import com.galrelor.checkin.common.singleFlow
import com.galrelor.checkin.login.IUniversalAccountStorage
import com.galrelor.checkin.login.UniversalCustomerAccount
import com.galrelor.checkin.universalaccount.toModel

import kotlinx.coroutines.flow.Flow

class UniversalAccountStorage(private val database: CheckinAuthRoomDatabase) :
    IUniversalAccountStorage {

    override fun get(siteId: String): Flow<UniversalCustomerAccount?> {
        return singleFlow {
            database.universalAccountDao().get(siteId)?.toModel()
        }
    }

    /**
     * Suspends while the converted model is passed to the DAO's addOrUpdate.
     */
    override suspend fun add(universalCustomerAccount: UniversalCustomerAccount) {
        database.universalAccountDao().addOrUpdate(universalCustomerAccount.toModel())
    }
}
