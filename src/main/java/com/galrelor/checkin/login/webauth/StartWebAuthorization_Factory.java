/*
 * Dagger factory for StartWebAuthorization, which combines GetAuthCode, GetAuthTokenForAuthCode,
 * an IAuthRepository and GetSelectedBusiness. The four providers are only stored when the factory
 * is created and are resolved inside get(), so none of these dependencies is obtained until a
 * StartWebAuthorization is requested. newInstance does the construction and fixes the argument
 * order.
 */
package com.galrelor.checkin.login.webauth;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.login.IAuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartWebAuthorization_Factory implements Factory<StartWebAuthorization> {
  private final Provider<GetAuthCode> getAuthCodeProvider;

  private final Provider<GetAuthTokenForAuthCode> getAuthTokenForAuthCodeProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  public StartWebAuthorization_Factory(Provider<GetAuthCode> getAuthCodeProvider,
      Provider<GetAuthTokenForAuthCode> getAuthTokenForAuthCodeProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider) {
    this.getAuthCodeProvider = getAuthCodeProvider;
    this.getAuthTokenForAuthCodeProvider = getAuthTokenForAuthCodeProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
  }

  @Override
  public StartWebAuthorization get() {
    // Providers are resolved in the order of the StartWebAuthorization constructor parameters;
    // IAuthRepository is an interface, so which implementation arrives depends on the binding the
    // component supplies.
    return newInstance(getAuthCodeProvider.get(), getAuthTokenForAuthCodeProvider.get(), authRepositoryProvider.get(), getSelectedBusinessProvider.get());
  }

  public static StartWebAuthorization_Factory create(Provider<GetAuthCode> getAuthCodeProvider,
      Provider<GetAuthTokenForAuthCode> getAuthTokenForAuthCodeProvider,
      Provider<IAuthRepository> authRepositoryProvider,
      Provider<GetSelectedBusiness> getSelectedBusinessProvider) {
    return new StartWebAuthorization_Factory(getAuthCodeProvider, getAuthTokenForAuthCodeProvider, authRepositoryProvider, getSelectedBusinessProvider);
  }

  public static StartWebAuthorization newInstance(GetAuthCode getAuthCode,
      GetAuthTokenForAuthCode getAuthTokenForAuthCode, IAuthRepository authRepository,
      GetSelectedBusiness getSelectedBusiness) {
    return new StartWebAuthorization(getAuthCode, getAuthTokenForAuthCode, authRepository, getSelectedBusiness);
  }
}
