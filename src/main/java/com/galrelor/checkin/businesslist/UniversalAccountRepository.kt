/*
 * Keeps universal customer accounts per site in local storage and fetches them from the business
 * configuration API when no account is stored or the stored one has expired. Each fetched account
 * is saved back to storage before it is returned, so later reads find it there.
 */
package com.galrelor.checkin.businesslist

import com.galrelor.checkin.login.IUniversalAccountRepository
import com.galrelor.checkin.login.IUniversalAccountStorage
import com.galrelor.checkin.login.UniversalCustomerAccount
import com.galrelor.checkin.login.isExpired
import com.galrelor.gateway.api.BusinessConfigurationApi
import com.galrelor.gateway.model.toModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.single

@Singleton
class UniversalAccountRepository @Inject constructor(
    private val businessConfigurationApi: BusinessConfigurationApi,
    private val universalAccountStorage: IUniversalAccountStorage
) : IUniversalAccountRepository {

    override suspend fun add(universalAccount: UniversalCustomerAccount) {
        universalAccountStorage.add(universalAccount)
    }

    override suspend fun get(siteId: String?): UniversalCustomerAccount? {
        // A null site id returns null without touching storage or the API.
        siteId ?: return null
        // single() takes the one value the storage flow emits for this site.
        return universalAccountStorage.get(siteId).single()?.let {
            if (it.isExpired) { // refresh the expired account
                try {
                    businessConfigurationApi.getUniversalAccount(siteId).toModel(siteId).apply {
                        universalAccountStorage.add(this)
                    }
                } catch (ex: Exception){
                    ex.printStackTrace()
                    it // fall back to the expired account
                }
            } else
                it
        } ?: try {
            businessConfigurationApi.getUniversalAccount(siteId).toModel(siteId).apply {
                universalAccountStorage.add(this)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
