/*
 * Provides an OkHttp Interceptor by passing a user agent String from its provider to
 * NetworkModule.INSTANCE.provideHeadersInterceptor, rejecting a null result.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  /**
   * Typed only as String, so the type alone does not tell which string is bound here; whoever
   * constructs this factory decides.
   */
  private final Provider<String> userAgentProvider;

  public NetworkModule_ProvideHeadersInterceptorFactory(Provider<String> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Interceptor get() {
    return provideHeadersInterceptor(userAgentProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(
      Provider<String> userAgentProvider) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(userAgentProvider);
  }

  public static Interceptor provideHeadersInterceptor(String userAgent) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptor(userAgent));
  }
}
