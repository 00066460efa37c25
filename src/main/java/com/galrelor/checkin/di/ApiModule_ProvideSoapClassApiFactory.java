/*
 * Supplies a ClassApi from an OkHttpClient and an API URL string, the same two-input shape as the
 * SiteApi factory. The stored providers are not resolved until get(), which calls ApiModule's
 * provideSoapClassApi on every invocation.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.soap.classes.ClassApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSoapClassApiFactory implements Factory<ClassApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> apiUrlProvider;

  public ApiModule_ProvideSoapClassApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> apiUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public ClassApi get() {
    return provideSoapClassApi(okHttpClientProvider.get(), apiUrlProvider.get());
  }

  public static ApiModule_ProvideSoapClassApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> apiUrlProvider) {
    return new ApiModule_ProvideSoapClassApiFactory(okHttpClientProvider, apiUrlProvider);
  }

  public static ClassApi provideSoapClassApi(OkHttpClient okHttpClient, String apiUrl) {
    // checkNotNullFromProvides throws a NullPointerException if provideSoapClassApi returns null,
    // so injection fails early rather than handing out null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSoapClassApi(okHttpClient, apiUrl));
  }
}
