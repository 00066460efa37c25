/*
 * Supplies a ClientApi. The factory keeps three providers for the HTTP client, the base URL string
 * and Gson, and get() resolves them in that order and passes them to ApiModule's
 * provideGatewayClientApi. The static create() builds the same object as the constructor.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.gateway.api.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideGatewayClientApiFactory implements Factory<ClientApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideGatewayClientApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClientApi get() {
    // Provider values are fetched on each call, so a provider that builds new objects yields a
    // fresh client, URL and Gson every time.
    return provideGatewayClientApi(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideGatewayClientApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideGatewayClientApiFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static ClientApi provideGatewayClientApi(OkHttpClient okHttpClient, String baseUrl,
      Gson gson) {
    // A null from the module method fails here with an exception instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGatewayClientApi(okHttpClient, baseUrl, gson));
  }
}
