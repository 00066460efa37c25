/*
 * Builds a ClientApi by handing the current OkHttpClient and base URL from two providers to
 * SoapModule.INSTANCE.provideSoapClientApi. A null result is rejected.
 */
package com.galrelor.checkin.soap.di;

import com.galrelor.checkin.soap.v5_0_1.api.ClientApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the SOAP client API from the public_v5 client and base url.
 */
public final class SoapModule_ProvideSoapClientApiFactory implements Factory<ClientApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public SoapModule_ProvideSoapClientApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ClientApi get() {
    // Both providers are queried on every get call, the client first and then the URL.
    return provideSoapClientApi(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static SoapModule_ProvideSoapClientApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new SoapModule_ProvideSoapClientApiFactory(okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Takes the values directly, with no providers; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static ClientApi provideSoapClientApi(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(SoapModule.INSTANCE.provideSoapClientApi(okHttpClient, baseUrl));
  }
}
