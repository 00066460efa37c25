/*
 * Fills the logger field of a ClientListFragment. injectMembers takes an ILogger from the provider
 * held since construction and passes it to the static injectLogger, which writes the field.
 */
package com.galrelor.checkin.clientlist;

import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientListFragment_MembersInjector implements MembersInjector<ClientListFragment> {
  private final Provider<ILogger> loggerProvider;

  public ClientListFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ClientListFragment> create(Provider<ILogger> loggerProvider) {
    return new ClientListFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ClientListFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ClientListFragment instance, ILogger logger) {
    // Assigns the field directly, so logger must not be private in ClientListFragment; otherwise
    // this same-package class cannot reach it.
    instance.logger = logger;
  }
}
