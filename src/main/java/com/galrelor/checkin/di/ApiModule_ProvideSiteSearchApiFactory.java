/*
 * Supplies a SiteSearchApi by resolving providers for an OkHttpClient, a base URL string and a
 * Gson instance and passing them to ApiModule's provideSiteSearchApi. Both create() and the
 * constructor only store the providers, so no provider is touched until get() runs.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.checkin.businesslist.SiteSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSiteSearchApiFactory implements Factory<SiteSearchApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideSiteSearchApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SiteSearchApi get() {
    // Nothing is memoized, so every injection through this factory reaches the module method
    // again.
    return provideSiteSearchApi(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideSiteSearchApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideSiteSearchApiFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static SiteSearchApi provideSiteSearchApi(OkHttpClient okHttpClient, String baseUrl,
      Gson gson) {
    // A null result from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSiteSearchApi(okHttpClient, baseUrl, gson));
  }
}
