/*
 * Supplies IReauthenticator from ServiceAuthModule.INSTANCE.provideReauthenticator, which takes no
 * arguments. The factory has no state, so create() returns the same shared instance each time.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.login.IReauthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceAuthModule_ProvideReauthenticatorFactory implements Factory<IReauthenticator> {
  @Override
  public IReauthenticator get() {
    return provideReauthenticator();
  }

  public static ServiceAuthModule_ProvideReauthenticatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IReauthenticator provideReauthenticator() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(ServiceAuthModule.INSTANCE.provideReauthenticator());
  }

  private static final class InstanceHolder {
    private static final ServiceAuthModule_ProvideReauthenticatorFactory INSTANCE = new ServiceAuthModule_ProvideReauthenticatorFactory();
  }
}
