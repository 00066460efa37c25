/*
 * Fills the logger field of an existing SelectLocationDialog. injectMembers asks the stored
 * provider for an ILogger and hands it to the static injectLogger, which assigns it directly.
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectLocationDialog_MembersInjector implements MembersInjector<SelectLocationDialog> {
  private final Provider<ILogger> loggerProvider;

  public SelectLocationDialog_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SelectLocationDialog> create(Provider<ILogger> loggerProvider) {
    return new SelectLocationDialog_MembersInjector(loggerProvider);
  }

  // Requests the logger anew on each injection; sharing depends on the provider's scope.
  @Override
  public void injectMembers(SelectLocationDialog instance) {
    injectLogger(instance, loggerProvider.get());
  }

  // Static, so an ILogger already at hand can be assigned without a provider.
  public static void injectLogger(SelectLocationDialog instance, ILogger logger) {
    instance.logger = logger;
  }
}
