/*
 * Fills CheckinActivity's appStore and logger fields after the activity is created. The
 * constructor, or create, keeps the two providers. injectMembers pulls one value from each
 * provider, and the static inject methods write the fields.
 */
package com.galrelor.checkin;

import com.galrelor.checkin.common.AppStore;
import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckinActivity_MembersInjector implements MembersInjector<CheckinActivity> {
  private final Provider<AppStore> appStoreProvider;

  private final Provider<ILogger> loggerProvider;

  public CheckinActivity_MembersInjector(Provider<AppStore> appStoreProvider,
      Provider<ILogger> loggerProvider) {
    this.appStoreProvider = appStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CheckinActivity> create(Provider<AppStore> appStoreProvider,
      Provider<ILogger> loggerProvider) {
    return new CheckinActivity_MembersInjector(appStoreProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CheckinActivity instance) {
    // Values come from the providers at injection time, with the app store injected before the
    // logger.
    injectAppStore(instance, appStoreProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // Static, so the field can be set without an injector instance.
  public static void injectAppStore(CheckinActivity instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  public static void injectLogger(CheckinActivity instance, ILogger logger) {
    instance.logger = logger;
  }
}
