/*
 * Constructs NewRelicService from a Context and an AppStore, both resolved during get(), plus
 * dagger.Lazy wrappers for the selected business, selected business location and user getters. The
 * wrapped dependencies are resolved only when the service first reads them, and are then cached
 * inside each wrapper. Every get() yields a new service with its own wrappers, so this factory
 * shares nothing between instances.
 */
package com.galrelor.checkin.logging;

import android.content.Context;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation;
import com.galrelor.checkin.common.AppStore;
import com.galrelor.checkin.login.GetUser;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicService_Factory implements Factory<NewRelicService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStore> appStoreProvider;

  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider;

  private final Provider<GetUser> getUserProvider;

  public NewRelicService_Factory(Provider<Context> contextProvider,
      Provider<AppStore> appStoreProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider,
      Provider<GetUser> getUserProvider) {
    this.contextProvider = contextProvider;
    this.appStoreProvider = appStoreProvider;
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.getSelectedBusinessLocationProvider = getSelectedBusinessLocationProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public NewRelicService get() {
    // The Context and AppStore providers run first, left to right. DoubleCheck.lazy only wraps the
    // other three providers, so any cost or failure in them is deferred to first use.
    return newInstance(contextProvider.get(), appStoreProvider.get(), DoubleCheck.lazy(getSelectedBusinessProvider), DoubleCheck.lazy(getSelectedBusinessLocationProvider), DoubleCheck.lazy(getUserProvider));
  }

  public static NewRelicService_Factory create(Provider<Context> contextProvider,
      Provider<AppStore> appStoreProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider,
      Provider<GetUser> getUserProvider) {
    return new NewRelicService_Factory(contextProvider, appStoreProvider, getSelectedBusinessProvider, getSelectedBusinessLocationProvider, getUserProvider);
  }

  /**
   * The parameter order is Context, AppStore, then the three Lazy getters. This differs from
   * AmplitudeService_Factory, where AppStore comes last.
   */
  public static NewRelicService newInstance(Context context, AppStore appStore,
      Lazy<GetSelectedBusiness> getSelectedBusiness,
      Lazy<GetSelectedBusinessLocation> getSelectedBusinessLocation, Lazy<GetUser> getUser) {
    return new NewRelicService(context, appStore, getSelectedBusiness, getSelectedBusinessLocation, getUser);
  }
}
