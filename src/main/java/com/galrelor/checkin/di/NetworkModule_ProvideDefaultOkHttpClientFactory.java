/*
 * Supplies an OkHttpClient from NetworkModule.INSTANCE.provideDefaultOkHttpClient, which takes no
 * dependencies, so one factory instance serves every caller.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient();
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create() {
    // Returns the single shared factory; each get() on it still calls the module method again.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideDefaultOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultOkHttpClient());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the factory is created lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideDefaultOkHttpClientFactory INSTANCE = new NetworkModule_ProvideDefaultOkHttpClientFactory();
  }
}
