/*
 * Supplies business data to the checkin flow from two remote APIs and local storage. A search goes
 * to the site search API, which drops nameless results and builds Business values from the rest. A
 * region lookup goes to the subscriber API. The selected business is saved and read only through
 * IBusinessStorage.
 */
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
        // Logs the start of each search under the login region before the request flow is built.
        log.event(Region.LOGIN, Category.GENERIC, Action.STARTED, BusinessRepository::class, "Business search")
        return siteSearchApi.getSites(query)
                // Only care about business with names
                .map { list -> list.filter { !it.Name.isNullOrBlank() }
                        .map {
                // LogoUrl fills both logo fields: for "x_mobile.png", logoUrl becomes "x.gif" and
                // mobileLogoUrl stays "x_mobile.png"; a null LogoUrl leaves both null.
                Business(
                        it.Id.toString(),
                        it.Name,
                        it.LogoUrl?.replace("_mobile.png", ".gif"),
                        it.LogoUrl
                )} }
    }

    override suspend fun getRegionId(siteId: String?): String? {
        // A null siteId returns null without calling the API, and a missing RegionId in the
        // response also yields null.
        return siteId?.let { subscriberApi.getRegionId(it) }?.RegionId?.toString()
    }

    override suspend fun setBusiness(business: Business?) {
        businessStorage.set(business)
    }

    override fun getBusiness(): Flow<Business?> {
        return businessStorage.get()
    }
}
