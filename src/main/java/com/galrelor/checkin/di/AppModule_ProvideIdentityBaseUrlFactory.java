/*
 * Supplies the String from AppModule's provideIdentityBaseUrl. The factory has no state, so
 * create() returns one shared instance and get() calls the module each time.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIdentityBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideIdentityBaseUrl();
  }

  public static AppModule_ProvideIdentityBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideIdentityBaseUrl() {
    // Throws instead of returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIdentityBaseUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIdentityBaseUrlFactory INSTANCE = new AppModule_ProvideIdentityBaseUrlFactory();
  }
}
