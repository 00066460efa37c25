/*
 * Supplies a String from AppModule's provideAuthHeader, with no inputs. create() hands out one
 * shared factory instance, and each get() asks the module again and rejects null.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAuthHeaderFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAuthHeader();
  }

  public static AppModule_ProvideAuthHeaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAuthHeader() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthHeader());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAuthHeaderFactory INSTANCE = new AppModule_ProvideAuthHeaderFactory();
  }
}
