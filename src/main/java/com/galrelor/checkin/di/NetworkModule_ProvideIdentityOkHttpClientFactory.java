/*
 * Provides an OkHttpClient assembled by NetworkModule.INSTANCE.provideIdentityOkHttpClient from
 * three interceptors: headers, SOAP prefix and auth. get() resolves the three interceptor
 * providers in that order and hands them to the static method. A null result from that method is
 * rejected with NullPointerException.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideIdentityOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<Interceptor> soapPrefixInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  /**
   * All three parameters share the type Provider<Interceptor>, so the compiler cannot catch a
   * swapped argument; position alone decides which interceptor lands in which field.
   */
  public NetworkModule_ProvideIdentityOkHttpClientFactory(
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> soapPrefixInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.soapPrefixInterceptorProvider = soapPrefixInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideIdentityOkHttpClient(headersInterceptorProvider.get(), soapPrefixInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideIdentityOkHttpClientFactory create(
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> soapPrefixInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideIdentityOkHttpClientFactory(headersInterceptorProvider,soapPrefixInterceptorProvider,authInterceptorProvider);
  }

  public static OkHttpClient provideIdentityOkHttpClient(Interceptor headersInterceptor,
      Interceptor soapPrefixInterceptor, Interceptor authInterceptor) {
    // The interceptors are passed in headers, SOAP prefix, auth order. Changing that order would
    // hand the module the wrong interceptor for each parameter without any type error.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIdentityOkHttpClient(headersInterceptor,soapPrefixInterceptor,authInterceptor));
  }
}
