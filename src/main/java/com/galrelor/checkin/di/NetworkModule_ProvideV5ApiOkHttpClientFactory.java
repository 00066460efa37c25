/*
 * Builds the OkHttpClient for the V5 API from three Interceptors (headers, SOAP prefixing and
 * auth), each pulled from its own provider. get() resolves all three providers on every call, in
 * that order, and passes them positionally to NetworkModule.provideV5ApiOkHttpClient. The static
 * method lets callers that already hold the interceptors skip the providers. All three parameters
 * share the type Interceptor, so the constructor, create() and the module call must keep the same
 * order: a swap would still compile but would wire the wrong interceptor.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideV5ApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> headersInterceptorProvider;

  private final Provider<Interceptor> soapPrefixInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  public NetworkModule_ProvideV5ApiOkHttpClientFactory(
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> soapPrefixInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.soapPrefixInterceptorProvider = soapPrefixInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks every provider anew, so whether the same Interceptor instances come back
    // depends on how each provider is scoped.
    return provideV5ApiOkHttpClient(headersInterceptorProvider.get(), soapPrefixInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideV5ApiOkHttpClientFactory create(
      Provider<Interceptor> headersInterceptorProvider,
      Provider<Interceptor> soapPrefixInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideV5ApiOkHttpClientFactory(headersInterceptorProvider, soapPrefixInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideV5ApiOkHttpClient(Interceptor headersInterceptor,
      Interceptor soapPrefixInterceptor, Interceptor authInterceptor) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideV5ApiOkHttpClient(headersInterceptor, soapPrefixInterceptor, authInterceptor));
  }
}
