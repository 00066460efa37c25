/*
 * Supplies a String from AppModule's provideUserAgentHeader, with no dependencies. Both get() and
 * the static method go through the module's INSTANCE, and a null result raises an exception.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserAgentHeaderFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserAgentHeader();
  }

  public static AppModule_ProvideUserAgentHeaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserAgentHeader() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserAgentHeader());
  }

  /**
   * Created on the first create() call and shared after that.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideUserAgentHeaderFactory INSTANCE = new AppModule_ProvideUserAgentHeaderFactory();
  }
}
