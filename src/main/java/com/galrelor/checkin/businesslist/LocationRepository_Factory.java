/*
 * Supplies LocationRepository instances to Dagger from a SOAP site API provider and a location
 * storage provider. get reads both providers in constructor order and passes the values to
 * newInstance, which calls the constructor. create only wraps the two providers.
 */
package com.galrelor.checkin.businesslist;

import com.galrelor.checkin.soap.business.SiteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<SiteApi> soapSiteApiProvider;

  private final Provider<ILocationStorage> locationStorageProvider;

  public LocationRepository_Factory(Provider<SiteApi> soapSiteApiProvider,
      Provider<ILocationStorage> locationStorageProvider) {
    this.soapSiteApiProvider = soapSiteApiProvider;
    this.locationStorageProvider = locationStorageProvider;
  }

  @Override
  public LocationRepository get() {
    // A new LocationRepository is built on every call, and the providers are read each time rather
    // than cached here.
    return newInstance(soapSiteApiProvider.get(), locationStorageProvider.get());
  }

  public static LocationRepository_Factory create(Provider<SiteApi> soapSiteApiProvider,
      Provider<ILocationStorage> locationStorageProvider) {
    return new LocationRepository_Factory(soapSiteApiProvider, locationStorageProvider);
  }

  public static LocationRepository newInstance(SiteApi soapSiteApi,
      ILocationStorage locationStorage) {
    return new LocationRepository(soapSiteApi, locationStorage);
  }
}
