/*
 * Constructs CrashlyticsService from an AppStore resolved at once and three dagger.Lazy wrappers
 * around the selected business, selected business location and user getters. Those three are not
 * resolved until the service first asks for them, after which each wrapper keeps its value for
 * that service instance. Every get() call produces a new CrashlyticsService with new wrappers.
 */
package com.galrelor.checkin.logging;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation;
import com.galrelor.checkin.common.AppStore;
import com.galrelor.checkin.login.GetUser;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsService_Factory implements Factory<CrashlyticsService> {
  private final Provider<AppStore> appStoreProvider;

  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider;

  private final Provider<GetUser> getUserProvider;

  public CrashlyticsService_Factory(Provider<AppStore> appStoreProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider,
      Provider<GetUser> getUserProvider) {
    this.appStoreProvider = appStoreProvider;
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.getSelectedBusinessLocationProvider = getSelectedBusinessLocationProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public CrashlyticsService get() {
    // Only appStoreProvider runs during get(). The other three providers run on the first
    // Lazy.get(), at most once per wrapper even under concurrent calls.
    return newInstance(appStoreProvider.get(), DoubleCheck.lazy(getSelectedBusinessProvider), DoubleCheck.lazy(getSelectedBusinessLocationProvider), DoubleCheck.lazy(getUserProvider));
  }

  public static CrashlyticsService_Factory create(Provider<AppStore> appStoreProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider,
      Provider<GetUser> getUserProvider) {
    return new CrashlyticsService_Factory(appStoreProvider, getSelectedBusinessProvider, getSelectedBusinessLocationProvider, getUserProvider);
  }

  /**
   * No Context is needed here and AppStore comes first, so the parameter order differs from the
   * AmplitudeService and NewRelicService factories.
   */
  public static CrashlyticsService newInstance(AppStore appStore,
      Lazy<GetSelectedBusiness> getSelectedBusiness,
      Lazy<GetSelectedBusinessLocation> getSelectedBusinessLocation, Lazy<GetUser> getUser) {
    return new CrashlyticsService(appStore, getSelectedBusiness, getSelectedBusinessLocation, getUser);
  }
}
