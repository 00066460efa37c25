/*
 * Supplies a SubscriberApi by handing an OkHttpClient, a base URL string and a Gson instance, each
 * taken from its own provider, to ApiModule's provideSubscriberApi.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.subscriber.api.SubscriberApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSubscriberApiFactory implements Factory<SubscriberApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideSubscriberApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriberApi get() {
    // All three providers are resolved on every call, and this factory holds no built instance of
    // its own.
    return provideSubscriberApi(okHttpClientProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideSubscriberApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideSubscriberApiFactory(okHttpClientProvider, baseUrlProvider, gsonProvider);
  }

  public static SubscriberApi provideSubscriberApi(OkHttpClient okHttpClient, String baseUrl,
      Gson gson) {
    // Callers with ready values can build the API here without providers, and the module's result
    // gets the same null check.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSubscriberApi(okHttpClient, baseUrl, gson));
  }
}
