/*
 * Supplies the String returned by AppModule's provideGatewayBaseUrl and takes no dependencies.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGatewayBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGatewayBaseUrl();
  }

  public static AppModule_ProvideGatewayBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGatewayBaseUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGatewayBaseUrl());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, and class
   * initialization runs once, so every create() returns the same factory.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideGatewayBaseUrlFactory INSTANCE = new AppModule_ProvideGatewayBaseUrlFactory();
  }
}
