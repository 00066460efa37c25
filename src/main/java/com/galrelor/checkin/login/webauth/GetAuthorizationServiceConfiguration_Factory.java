/*
 * Dagger factory that creates a GetAuthorizationServiceConfiguration around an AppAuth
 * ConnectionBuilder, the AppAuth type for opening HTTP connections. get() resolves the builder
 * from its provider and hands it to newInstance, so each call yields a new configuration object.
 */
package com.galrelor.checkin.login.webauth;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class GetAuthorizationServiceConfiguration_Factory implements Factory<GetAuthorizationServiceConfiguration> {
  private final Provider<ConnectionBuilder> connectionBuilderProvider;

  public GetAuthorizationServiceConfiguration_Factory(
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    this.connectionBuilderProvider = connectionBuilderProvider;
  }

  @Override
  public GetAuthorizationServiceConfiguration get() {
    return newInstance(connectionBuilderProvider.get());
  }

  public static GetAuthorizationServiceConfiguration_Factory create(
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    return new GetAuthorizationServiceConfiguration_Factory(connectionBuilderProvider);
  }

  /**
   * Lets callers pass a specific ConnectionBuilder directly instead of going through a provider.
   */
  public static GetAuthorizationServiceConfiguration newInstance(
      ConnectionBuilder connectionBuilder) {
    return new GetAuthorizationServiceConfiguration(connectionBuilder);
  }
}
