/*
 * Dagger factory that builds a GetAuthCode around a GetOpenIdAuthIntent. get() asks the provider
 * for that dependency and hands it to newInstance, which calls the constructor, so every get()
 * returns a new GetAuthCode.
 */
package com.galrelor.checkin.login.webauth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthCode_Factory implements Factory<GetAuthCode> {
  private final Provider<GetOpenIdAuthIntent> getOpenIdAuthIntentProvider;

  public GetAuthCode_Factory(Provider<GetOpenIdAuthIntent> getOpenIdAuthIntentProvider) {
    this.getOpenIdAuthIntentProvider = getOpenIdAuthIntentProvider;
  }

  @Override
  public GetAuthCode get() {
    // The provider is asked again on each call, so whether GetAuthCode instances share one
    // GetOpenIdAuthIntent depends on how that dependency is bound.
    return newInstance(getOpenIdAuthIntentProvider.get());
  }

  public static GetAuthCode_Factory create(
      Provider<GetOpenIdAuthIntent> getOpenIdAuthIntentProvider) {
    return new GetAuthCode_Factory(getOpenIdAuthIntentProvider);
  }

  public static GetAuthCode newInstance(GetOpenIdAuthIntent getOpenIdAuthIntent) {
    return new GetAuthCode(getOpenIdAuthIntent);
  }
}
