/*
 * Constructs AmplitudeService from a Context and an AppStore fetched immediately, plus three
 * dependencies wrapped as dagger.Lazy: the selected business, the selected business location and
 * the user getter. The Lazy wrappers delay resolving those three until the service first calls
 * get() on them, and each wrapper then caches its value. Every get() builds a new AmplitudeService
 * with fresh wrappers, so the caching holds for one service instance only.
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

public final class AmplitudeService_Factory implements Factory<AmplitudeService> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<AppStore> appStoreProvider;

  public AmplitudeService_Factory(Provider<Context> contextProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider,
      Provider<GetUser> getUserProvider, Provider<AppStore> appStoreProvider) {
    this.contextProvider = contextProvider;
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.getSelectedBusinessLocationProvider = getSelectedBusinessLocationProvider;
    this.getUserProvider = getUserProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public AmplitudeService get() {
    // DoubleCheck.lazy resolves its provider at most once per wrapper and locks for concurrent
    // first calls. Context and AppStore, by contrast, are resolved now, so their providers run
    // before the constructor.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(getSelectedBusinessProvider), DoubleCheck.lazy(getSelectedBusinessLocationProvider), DoubleCheck.lazy(getUserProvider), appStoreProvider.get());
  }

  public static AmplitudeService_Factory create(Provider<Context> contextProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSelectedBusinessLocation> getSelectedBusinessLocationProvider,
      Provider<GetUser> getUserProvider, Provider<AppStore> appStoreProvider) {
    return new AmplitudeService_Factory(contextProvider, getSelectedBusinessProvider, getSelectedBusinessLocationProvider, getUserProvider, appStoreProvider);
  }

  /**
   * The argument order must match the AmplitudeService constructor: Context, the three Lazy
   * getters, then AppStore.
   */
  public static AmplitudeService newInstance(Context context,
      Lazy<GetSelectedBusiness> getSelectedBusiness,
      Lazy<GetSelectedBusinessLocation> getSelectedBusinessLocation, Lazy<GetUser> getUser,
      AppStore appStore) {
    return new AmplitudeService(context, getSelectedBusiness, getSelectedBusinessLocation, getUser, appStore);
  }
}
