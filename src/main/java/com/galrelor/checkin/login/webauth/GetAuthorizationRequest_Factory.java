/*
 * Dagger factory that assembles a GetAuthorizationRequest from a
 * GetAuthorizationServiceConfiguration and a GetUniversalCustomerAccount. create() stores the two
 * providers, and get() resolves both and passes them to newInstance, which does the construction.
 * newInstance can also be called directly to build the object from hand-supplied dependencies
 * without going through providers.
 */
package com.galrelor.checkin.login.webauth;

import com.galrelor.checkin.login.GetUniversalCustomerAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorizationRequest_Factory implements Factory<GetAuthorizationRequest> {
  private final Provider<GetAuthorizationServiceConfiguration> getAuthorizationServiceConfigurationProvider;

  private final Provider<GetUniversalCustomerAccount> getUniversalCustomerAccountProvider;

  public GetAuthorizationRequest_Factory(
      Provider<GetAuthorizationServiceConfiguration> getAuthorizationServiceConfigurationProvider,
      Provider<GetUniversalCustomerAccount> getUniversalCustomerAccountProvider) {
    this.getAuthorizationServiceConfigurationProvider = getAuthorizationServiceConfigurationProvider;
    this.getUniversalCustomerAccountProvider = getUniversalCustomerAccountProvider;
  }

  @Override
  public GetAuthorizationRequest get() {
    // Both providers are resolved on every call, in the order of the GetAuthorizationRequest
    // constructor parameters, so each new request object receives whatever instances those
    // bindings yield.
    return newInstance(getAuthorizationServiceConfigurationProvider.get(), getUniversalCustomerAccountProvider.get());
  }

  public static GetAuthorizationRequest_Factory create(
      Provider<GetAuthorizationServiceConfiguration> getAuthorizationServiceConfigurationProvider,
      Provider<GetUniversalCustomerAccount> getUniversalCustomerAccountProvider) {
    return new GetAuthorizationRequest_Factory(getAuthorizationServiceConfigurationProvider, getUniversalCustomerAccountProvider);
  }

  /**
   * Argument order here fixes the constructor call, so it has to change along with the
   * GetAuthorizationRequest constructor.
   */
  public static GetAuthorizationRequest newInstance(
      GetAuthorizationServiceConfiguration getAuthorizationServiceConfiguration,
      GetUniversalCustomerAccount getUniversalCustomerAccount) {
    return new GetAuthorizationRequest(getAuthorizationServiceConfiguration, getUniversalCustomerAccount);
  }
}
