/*
 * Builds the auth ClientConfiguration from two strings, a base URL and an auth header. Each string
 * is read from its own Provider<String> on every get() call and passed to
 * ServiceAuthModule.provideClientConfiguration. Both parameters share the type String, so the
 * constructor, create() and provideClientConfiguration must keep the base-URL-then-header order: a
 * swap would compile but would misconfigure the client.
 */
package com.galrelor.checkin.di;

import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAuthModule_ProvideClientConfigurationFactory implements Factory<ClientConfiguration> {
  private final Provider<String> baseUrlProvider;

  private final Provider<String> authHeaderProvider;

  public ServiceAuthModule_ProvideClientConfigurationFactory(Provider<String> baseUrlProvider,
      Provider<String> authHeaderProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.authHeaderProvider = authHeaderProvider;
  }

  @Override
  public ClientConfiguration get() {
    return provideClientConfiguration(baseUrlProvider.get(), authHeaderProvider.get());
  }

  public static ServiceAuthModule_ProvideClientConfigurationFactory create(
      Provider<String> baseUrlProvider, Provider<String> authHeaderProvider) {
    return new ServiceAuthModule_ProvideClientConfigurationFactory(baseUrlProvider, authHeaderProvider);
  }

  public static ClientConfiguration provideClientConfiguration(String baseUrl, String authHeader) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceAuthModule.INSTANCE.provideClientConfiguration(baseUrl, authHeader));
  }
}
