/*
 * Dagger factory that creates a GetOpenIdAuthIntent from a GetAuthorizationRequest. It links two
 * factories in this package: it takes the object GetAuthorizationRequest_Factory builds, and what
 * it returns is the dependency GetAuthCode_Factory passes into GetAuthCode.
 */
package com.galrelor.checkin.login.webauth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenIdAuthIntent_Factory implements Factory<GetOpenIdAuthIntent> {
  private final Provider<GetAuthorizationRequest> getAuthorizationRequestProvider;

  public GetOpenIdAuthIntent_Factory(
      Provider<GetAuthorizationRequest> getAuthorizationRequestProvider) {
    this.getAuthorizationRequestProvider = getAuthorizationRequestProvider;
  }

  @Override
  public GetOpenIdAuthIntent get() {
    // Each call resolves the request provider and constructs a new GetOpenIdAuthIntent.
    return newInstance(getAuthorizationRequestProvider.get());
  }

  public static GetOpenIdAuthIntent_Factory create(
      Provider<GetAuthorizationRequest> getAuthorizationRequestProvider) {
    return new GetOpenIdAuthIntent_Factory(getAuthorizationRequestProvider);
  }

  public static GetOpenIdAuthIntent newInstance(
      GetAuthorizationRequest getAuthorizationRequest) {
    return new GetOpenIdAuthIntent(getAuthorizationRequest);
  }
}
