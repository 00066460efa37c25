/*
 * Supplies a PickASpotRepository built only from an OkHttpClient. Unlike most factories here, it
 * passes no URL or Gson, so providePickASpotRepository in ApiModule receives nothing else from
 * this factory.
 */
package com.galrelor.checkin.di;

import com.galrelor.pickaspot.domain.service.PickASpotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePickASpotRepositoryFactory implements Factory<PickASpotRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidePickASpotRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PickASpotRepository get() {
    // Each get() resolves the client provider and builds a new repository through the module. The
    // null check in providePickASpotRepository throws if the module returns null.
    return providePickASpotRepository(okHttpClientProvider.get());
  }

  public static ApiModule_ProvidePickASpotRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidePickASpotRepositoryFactory(okHttpClientProvider);
  }

  public static PickASpotRepository providePickASpotRepository(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePickASpotRepository(okHttpClient));
  }
}
