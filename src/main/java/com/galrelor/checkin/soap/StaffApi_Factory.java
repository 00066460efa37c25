/*
 * Dagger factory that creates a StaffApi from an OkHttpClient and a base URL string; get()
 * resolves both providers and passes them to newInstance in constructor order.
 */
package com.galrelor.checkin.soap;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StaffApi_Factory implements Factory<StaffApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Typed only as String, so which string arrives is decided by the binding the component wires
   * in, and that binding has to supply the base URL.
   */
  private final Provider<String> publicV5baseUrlProvider;

  public StaffApi_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> publicV5baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.publicV5baseUrlProvider = publicV5baseUrlProvider;
  }

  @Override
  public StaffApi get() {
    return newInstance(okHttpClientProvider.get(), publicV5baseUrlProvider.get());
  }

  public static StaffApi_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> publicV5baseUrlProvider) {
    return new StaffApi_Factory(okHttpClientProvider, publicV5baseUrlProvider);
  }

  public static StaffApi newInstance(OkHttpClient okHttpClient, String publicV5baseUrl) {
    return new StaffApi(okHttpClient, publicV5baseUrl);
  }
}
