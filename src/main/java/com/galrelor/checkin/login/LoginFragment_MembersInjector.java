/*
 * Fills two fields of an existing LoginFragment from stored providers. injectMembers fetches a
 * PickBusinessLocation and then an ILogger, and hands each one to a static setter that assigns the
 * field directly.
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.businesslist.PickBusinessLocation;
import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<PickBusinessLocation> pickLocationProvider;

  private final Provider<ILogger> loggerProvider;

  public LoginFragment_MembersInjector(Provider<PickBusinessLocation> pickLocationProvider,
      Provider<ILogger> loggerProvider) {
    this.pickLocationProvider = pickLocationProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<PickBusinessLocation> pickLocationProvider, Provider<ILogger> loggerProvider) {
    return new LoginFragment_MembersInjector(pickLocationProvider, loggerProvider);
  }

  // Assigns the pick-location field before the logger. Each get() call may return a new object or
  // a shared one, depending on the provider's scope.
  @Override
  public void injectMembers(LoginFragment instance) {
    injectPickLocation(instance, pickLocationProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // The static setters let a caller assign a single field without going through the providers.
  public static void injectPickLocation(LoginFragment instance,
      PickBusinessLocation pickLocation) {
    instance.pickLocation = pickLocation;
  }

  public static void injectLogger(LoginFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
