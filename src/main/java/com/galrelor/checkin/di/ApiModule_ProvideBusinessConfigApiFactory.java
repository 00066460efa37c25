/*
 * Builds a BusinessConfigurationApi for injection from three providers: an OkHttpClient, a base
 * URL string and a Gson instance. The constructor or create() only stores the providers. Each
 * get() then resolves all three and passes them to ApiModule's provider method through the static
 * provideBusinessConfigApi, which rejects a null result.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.gateway.api.BusinessConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideBusinessConfigApiFactory implements Factory<BusinessConfigurationApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideBusinessConfigApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BusinessConfigurationApi get() {
    // Every call asks each provider again and builds a new result. This factory keeps no cache, so
    // any reuse depends on how the surrounding provider chain is scoped.
    return provideBusinessConfigApi(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideBusinessConfigApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideBusinessConfigApiFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static BusinessConfigurationApi provideBusinessConfigApi(OkHttpClient okHttpClient,
      String baseUrl, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // an injection site never receives a null API.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBusinessConfigApi(okHttpClient, baseUrl, gson));
  }
}
