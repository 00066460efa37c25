/*
 * Builds the IAuthRepository used for guest sign-in. It pulls four dependencies out of the Magnet
 * scope and passes them to GuestAuthRepository. getType reports the interface this factory serves.
 */
package com.galrelor.checkin.auth;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.checkin.login.IAuthRepository;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class GuestAuthRepositoryMagnetFactory extends InstanceFactory<IAuthRepository> {
  public GuestAuthRepositoryMagnetFactory() {
  }

  public static Class getType() {
    return IAuthRepository.class;
  }

  @Override
  public IAuthRepository create(Scope scope) {
    MbAuthApi authApi = scope.getSingle(MbAuthApi.class, "identity");
    // Token storage is resolved under "guest", the same classifier the preauth guest interceptor
    // factory uses for its token storage.
    AccessTokenStorage tokenStorage = scope.getSingle(AccessTokenStorage.class, "guest");
    String authHeader = scope.getSingle(String.class, "auth_header");
    String userAgentHeader = scope.getSingle(String.class, "user_agent_header");
    return new GuestAuthRepository(authApi, tokenStorage, authHeader, userAgentHeader);
  }
}
