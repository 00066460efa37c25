/*
 * Fills the logger and logOut fields of an existing SettingsFragment from their providers.
 * injectMembers resolves each provider and passes the value to a static setter that writes the
 * field directly, so those fields cannot be private. They stay unset until injectMembers runs on
 * the instance.
 */
package com.galrelor.checkin.settings;

import com.galrelor.checkin.logging.ILogger;
import com.galrelor.checkin.login.LogOut;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<LogOut> logOutProvider;

  public SettingsFragment_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<LogOut> logOutProvider) {
    this.loggerProvider = loggerProvider;
    this.logOutProvider = logOutProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<ILogger> loggerProvider,
      Provider<LogOut> logOutProvider) {
    return new SettingsFragment_MembersInjector(loggerProvider, logOutProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The logger is assigned before logOut, and each call asks both providers again.
    injectLogger(instance, loggerProvider.get());
    injectLogOut(instance, logOutProvider.get());
  }

  public static void injectLogger(SettingsFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectLogOut(SettingsFragment instance, LogOut logOut) {
    instance.logOut = logOut;
  }
}
