/*
 * Supplies the RefreshTokenGrantFactory from
 * ServiceAuthModule.INSTANCE.provideAuthRefreshTokenGrantFactory, which takes no inputs. The
 * factory therefore holds no state, and one shared instance serves every caller of create().
 */
package com.galrelor.checkin.di;

import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceAuthModule_ProvideAuthRefreshTokenGrantFactoryFactory implements Factory<RefreshTokenGrantFactory> {
  @Override
  public RefreshTokenGrantFactory get() {
    return provideAuthRefreshTokenGrantFactory();
  }

  public static ServiceAuthModule_ProvideAuthRefreshTokenGrantFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTokenGrantFactory provideAuthRefreshTokenGrantFactory() {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServiceAuthModule.INSTANCE.provideAuthRefreshTokenGrantFactory());
  }

  /**
   * INSTANCE is created on the first create() call through class initialization, which the JVM
   * makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final ServiceAuthModule_ProvideAuthRefreshTokenGrantFactoryFactory INSTANCE = new ServiceAuthModule_ProvideAuthRefreshTokenGrantFactoryFactory();
  }
}
