/*
 * Builds BusinessRepository objects for Dagger from four providers: a site search API, a
 * subscriber API, business storage and a logger. Dagger keeps the factory made by create and calls
 * get whenever it needs a repository. get pulls one value from each provider and hands them to
 * newInstance, which calls the constructor. newInstance can also be called directly when the four
 * dependencies are already at hand.
 */
package com.galrelor.checkin.businesslist;

import com.galrelor.checkin.logging.ILogger;
import com.galrelor.subscriber.api.SubscriberApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessRepository_Factory implements Factory<BusinessRepository> {
  private final Provider<SiteSearchApi> siteSearchApiProvider;

  private final Provider<SubscriberApi> subscriberApiProvider;

  private final Provider<IBusinessStorage> businessStorageProvider;

  private final Provider<ILogger> logProvider;

  public BusinessRepository_Factory(Provider<SiteSearchApi> siteSearchApiProvider,
      Provider<SubscriberApi> subscriberApiProvider,
      Provider<IBusinessStorage> businessStorageProvider, Provider<ILogger> logProvider) {
    this.siteSearchApiProvider = siteSearchApiProvider;
    this.subscriberApiProvider = subscriberApiProvider;
    this.businessStorageProvider = businessStorageProvider;
    this.logProvider = logProvider;
  }

  @Override
  public BusinessRepository get() {
    // Each call reads all four providers again and builds a new repository, so whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(siteSearchApiProvider.get(), subscriberApiProvider.get(), businessStorageProvider.get(), logProvider.get());
  }

  public static BusinessRepository_Factory create(Provider<SiteSearchApi> siteSearchApiProvider,
      Provider<SubscriberApi> subscriberApiProvider,
      Provider<IBusinessStorage> businessStorageProvider, Provider<ILogger> logProvider) {
    return new BusinessRepository_Factory(siteSearchApiProvider, subscriberApiProvider, businessStorageProvider, logProvider);
  }

  public static BusinessRepository newInstance(SiteSearchApi siteSearchApi,
      SubscriberApi subscriberApi, IBusinessStorage businessStorage, ILogger log) {
    return new BusinessRepository(siteSearchApi, subscriberApi, businessStorage, log);
  }
}
