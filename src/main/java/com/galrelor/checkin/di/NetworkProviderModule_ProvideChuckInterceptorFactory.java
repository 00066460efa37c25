/*
 * Supplies an OkHttp Interceptor from NetworkProviderModule's static provideChuckInterceptor,
 * which needs an Android Context. get() fetches the Context from its provider on every call and
 * forwards it. A null result from the module throws NullPointerException instead of being
 * injected.
 */
package com.galrelor.checkin.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkProviderModule_ProvideChuckInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  public NetworkProviderModule_ProvideChuckInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideChuckInterceptor(contextProvider.get());
  }

  public static NetworkProviderModule_ProvideChuckInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkProviderModule_ProvideChuckInterceptorFactory(contextProvider);
  }

  public static Interceptor provideChuckInterceptor(Context context) {
    // The module method is static, so no module instance is referenced, unlike the NetworkModule
    // and ServiceAuthModule factories.
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.provideChuckInterceptor(context));
  }
}
