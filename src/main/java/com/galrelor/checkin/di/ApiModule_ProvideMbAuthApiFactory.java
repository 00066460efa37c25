/*
 * Supplies an MbAuthApi from an OkHttpClient, an auth URL string and a Gson instance. get()
 * resolves the three providers on every call and routes the values through the static
 * provideMbAuthApi. That method delegates to ApiModule and refuses a null result.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.checkin.auth.MbAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMbAuthApiFactory implements Factory<MbAuthApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the URL passed to the module method as its second argument. Which string binding
   * feeds it is decided where this factory is created.
   */
  private final Provider<String> authUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideMbAuthApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> authUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authUrlProvider = authUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MbAuthApi get() {
    return provideMbAuthApi(okHttpClientProvider.get(), authUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideMbAuthApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> authUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideMbAuthApiFactory(okHttpClientProvider, authUrlProvider, gsonProvider);
  }

  public static MbAuthApi provideMbAuthApi(OkHttpClient okHttpClient, String authUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMbAuthApi(okHttpClient, authUrl, gson));
  }
}
