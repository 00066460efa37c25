/*
 * Supplies the String from AppModule's provideV5ApiBaseUrl.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideV5ApiBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so injected and direct callers get the same null check.
    return provideV5ApiBaseUrl();
  }

  /**
   * Always returns the holder's single instance, which can be shared because the factory has no
   * fields.
   */
  public static AppModule_ProvideV5ApiBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideV5ApiBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideV5ApiBaseUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideV5ApiBaseUrlFactory INSTANCE = new AppModule_ProvideV5ApiBaseUrlFactory();
  }
}
