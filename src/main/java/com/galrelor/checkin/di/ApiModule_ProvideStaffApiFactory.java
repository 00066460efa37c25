/*
 * Supplies a StaffApi from an OkHttpClient, a base URL string and a Gson instance. The factory
 * holds only the three providers. get() resolves them and calls the static provideStaffApi, which
 * delegates to ApiModule's shared INSTANCE and throws if it returns null.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.gateway.api.StaffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideStaffApiFactory implements Factory<StaffApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideStaffApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StaffApi get() {
    // Providers are queried in constructor order on each call, so a new StaffApi is built per
    // get() unless a wrapping provider caches it.
    return provideStaffApi(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideStaffApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideStaffApiFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static StaffApi provideStaffApi(OkHttpClient okHttpClient, String baseUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideStaffApi(okHttpClient, baseUrl, gson));
  }
}
