package com.galrelor.checkin.businesslist

import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import com.galrelor.subscriber.api.SubscriberApi

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class BusinessRepository @Inject constructor(
        private val siteSearchApi: SiteSearchApi,
        private val subscriberApi: SubscriberApi,
        private val businessStorage: IBusinessStorage,
        private val log: ILogger
) : IBusinessRepository {
    override fun getBusinessList(query: String): Flow<List<Business>> {
        log.event(Region.LOGIN, Category.GENERIC, Action.STARTED, BusinessRepository::class, "Business search")
        // Results without a name are dropped, so the list may be shorter than the API response.
        return siteSearchApi.getSites(query)
                // Only care about business with names
                .map { list -> list.filter { !it.name.isNullOrBlank() }
                        .map {
                // Example: "a_mobile.png" gives a logoUrl of "a.gif", while mobileLogoUrl keeps
                // "a_mobile.png". A URL without that suffix is used unchanged for both.
                Business(
                        it.id.toString(),
                        it.name,
                        it.logoUrl?.replace("_mobile.png", ".gif"),
                        it.logoUrl
                )} }
    }

    /**
     * A null site id or missing response yields null rather than failing.
     */
    override suspend fun getRegionId(siteId: String?): String? {
        return subscriberApi.getRegionId(siteId)?.regionId?.toString()
    }

    override suspend fun setBusiness(business: Business?) {
        businessStorage.set(business)
    }

    override fun getBusiness(): Flow<Business?> {
        return businessStorage.get()
    }
}
