/*
 * Builds the OkHttp Interceptor returned by AuthInterceptorsKt.preauthGuestWorkflowsInterceptor.
 * It feeds that function guest credentials, guest token storage and a guest auth repository, all
 * resolved from the scope. The token storage uses the "guest" classifier, the same one
 * GuestAuthRepositoryMagnetFactory asks for.
 */
package com.galrelor.checkin.providers;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.checkin.login.IAuthRepository;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.Interceptor;

public final class AuthInterceptorsKtPreauthGuestWorkflowsInterceptorGuestUsernameGuestPasswordGuestTokenStorageGuestAuthRepositoryMagnetFactory extends InstanceFactory<Interceptor> {
  public AuthInterceptorsKtPreauthGuestWorkflowsInterceptorGuestUsernameGuestPasswordGuestTokenStorageGuestAuthRepositoryMagnetFactory() {
  }

  public static Class getType() {
    return Interceptor.class;
  }

  @Override
  public Interceptor create(Scope scope) {
    // Username and password are both Strings, told apart only by their classifiers
    // "guest_username" and "guest_password"; swapping the classifiers would silently swap the
    // credentials.
    String guestUsername = scope.getSingle(String.class, "guest_username");
    String guestPassword = scope.getSingle(String.class, "guest_password");
    AccessTokenStorage guestTokenStorage = scope.getSingle(AccessTokenStorage.class, "guest");
    IAuthRepository guestAuthRepository = scope.getSingle(IAuthRepository.class, "guest");
    return AuthInterceptorsKt.preauthGuestWorkflowsInterceptor(guestUsername, guestPassword, guestTokenStorage, guestAuthRepository);
  }
}
