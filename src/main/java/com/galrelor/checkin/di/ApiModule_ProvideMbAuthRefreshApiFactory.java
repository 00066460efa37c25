/*
 * Supplies a second MbAuthApi binding from the same three inputs as the plain auth factory. It
 * calls ApiModule's provideMbAuthRefreshApi instead of provideMbAuthApi, so whatever differs
 * between the two results is decided in that module method.
 */
package com.galrelor.checkin.di;

import com.google.gson.Gson;
import com.galrelor.checkin.auth.MbAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMbAuthRefreshApiFactory implements Factory<MbAuthApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> authUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideMbAuthRefreshApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> authUrlProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authUrlProvider = authUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MbAuthApi get() {
    // Arguments are read in client, URL, Gson order on each call, and nothing is cached here.
    return provideMbAuthRefreshApi(okHttpClientProvider.get(), authUrlProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideMbAuthRefreshApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> authUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideMbAuthRefreshApiFactory(okHttpClientProvider, authUrlProvider, gsonProvider);
  }

  public static MbAuthApi provideMbAuthRefreshApi(OkHttpClient okHttpClient, String authUrl,
      Gson gson) {
    // If the module's refresh method returns null, the exception is raised here rather than at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMbAuthRefreshApi(okHttpClient, authUrl, gson));
  }
}
