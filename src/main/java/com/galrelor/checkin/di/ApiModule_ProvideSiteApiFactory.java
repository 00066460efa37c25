/*
 * Supplies a SiteApi from an OkHttpClient and an API URL string, with no Gson argument. get()
 * resolves both providers on each call and passes them to ApiModule's provideSiteApi through the
 * static helper, which throws if the module returns null.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.soap.business.SiteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSiteApiFactory implements Factory<SiteApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public ApiModule_ProvideSiteApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public SiteApi get() {
    // The client is resolved before the URL, and both are fetched again on each call.
    return provideSiteApi(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static ApiModule_ProvideSiteApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new ApiModule_ProvideSiteApiFactory(okHttpClientProvider, apiUrlProvider);
  }

  public static SiteApi provideSiteApi(OkHttpClient okHttpClient, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSiteApi(okHttpClient, apiUrl));
  }
}
