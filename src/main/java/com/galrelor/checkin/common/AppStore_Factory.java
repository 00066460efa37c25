/*
 * Produces AppStore objects from an Android Context. The Context provider is saved at construction
 * and read on each get, and newInstance passes that Context straight to the AppStore constructor.
 */
package com.galrelor.checkin.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStore_Factory implements Factory<AppStore> {
  private final Provider<Context> contextProvider;

  public AppStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStore get() {
    return newInstance(contextProvider.get());
  }

  public static AppStore_Factory create(Provider<Context> contextProvider) {
    return new AppStore_Factory(contextProvider);
  }

  public static AppStore newInstance(Context context) {
    return new AppStore(context);
  }
}
