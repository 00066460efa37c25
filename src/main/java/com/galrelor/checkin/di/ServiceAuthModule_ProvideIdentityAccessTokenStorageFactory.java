/*
 * Obtains the auth library's AccessTokenStorage from the app's IAuthTokenStorage. get() pulls an
 * IAuthTokenStorage from its provider and hands it to
 * ServiceAuthModule.provideIdentityAccessTokenStorage, which produces the result. Nothing is
 * cached here, so each get() runs the module method again with whatever storage the provider
 * returns at that moment.
 */
package com.galrelor.checkin.di;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.checkin.login.IAuthTokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAuthModule_ProvideIdentityAccessTokenStorageFactory implements Factory<AccessTokenStorage> {
  private final Provider<IAuthTokenStorage> authTokenStorageProvider;

  public ServiceAuthModule_ProvideIdentityAccessTokenStorageFactory(
      Provider<IAuthTokenStorage> authTokenStorageProvider) {
    this.authTokenStorageProvider = authTokenStorageProvider;
  }

  @Override
  public AccessTokenStorage get() {
    return provideIdentityAccessTokenStorage(authTokenStorageProvider.get());
  }

  public static ServiceAuthModule_ProvideIdentityAccessTokenStorageFactory create(
      Provider<IAuthTokenStorage> authTokenStorageProvider) {
    return new ServiceAuthModule_ProvideIdentityAccessTokenStorageFactory(authTokenStorageProvider);
  }

  public static AccessTokenStorage provideIdentityAccessTokenStorage(
      IAuthTokenStorage authTokenStorage) {
    // A null from the module is turned into a NullPointerException rather than injected into the
    // consumer.
    return Preconditions.checkNotNullFromProvides(ServiceAuthModule.INSTANCE.provideIdentityAccessTokenStorage(authTokenStorage));
  }
}
