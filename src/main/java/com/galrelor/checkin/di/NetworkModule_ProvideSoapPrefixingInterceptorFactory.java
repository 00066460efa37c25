/*
 * Supplies the OkHttp Interceptor returned by NetworkModule.provideSoapPrefixingInterceptor. get()
 * and the static method both call the module again on every request, with no caching in this
 * factory.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideSoapPrefixingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideSoapPrefixingInterceptor();
  }

  public static NetworkModule_ProvideSoapPrefixingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideSoapPrefixingInterceptor() {
    // If the module returns null, this throws NullPointerException instead of handing null to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSoapPrefixingInterceptor());
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, so the stateless
   * factory is shared lazily without locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideSoapPrefixingInterceptorFactory INSTANCE = new NetworkModule_ProvideSoapPrefixingInterceptorFactory();
  }
}
