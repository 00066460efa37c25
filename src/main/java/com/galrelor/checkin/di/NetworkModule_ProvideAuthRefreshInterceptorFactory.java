/*
 * Provides an OkHttp Interceptor built by NetworkModule.INSTANCE.provideAuthRefreshInterceptor
 * from five dependencies: access token storage, client configuration, a refresh token grant
 * factory, an IReauthenticator and a base OkHttpClient. Each get() resolves all five providers in
 * that order and then calls the static method, which rejects a null result. The factory is typed
 * only as Factory<Interceptor>, so by type it is interchangeable with other interceptor factories
 * such as the headers one, and which one is used depends on where it is wired in.
 */
package com.galrelor.checkin.di;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenGrantFactory;
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration;
import com.galrelor.checkin.login.IReauthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthRefreshInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AccessTokenStorage> accessTokenStorageProvider;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  private final Provider<RefreshTokenGrantFactory> refreshTokenGrantFactoryProvider;

  private final Provider<IReauthenticator> reauthenticatorProvider;

  /**
   * A separate OkHttpClient provider; that client is passed into the module method alongside the
   * token dependencies.
   */
  private final Provider<OkHttpClient> baseClientProvider;

  public NetworkModule_ProvideAuthRefreshInterceptorFactory(
      Provider<AccessTokenStorage> accessTokenStorageProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<RefreshTokenGrantFactory> refreshTokenGrantFactoryProvider,
      Provider<IReauthenticator> reauthenticatorProvider,
      Provider<OkHttpClient> baseClientProvider) {
    this.accessTokenStorageProvider = accessTokenStorageProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.refreshTokenGrantFactoryProvider = refreshTokenGrantFactoryProvider;
    this.reauthenticatorProvider = reauthenticatorProvider;
    this.baseClientProvider = baseClientProvider;
  }

  @Override
  public Interceptor get() {
    // All five providers are called before the module method runs, and an exception from any of
    // them stops construction.
    return provideAuthRefreshInterceptor(accessTokenStorageProvider.get(), clientConfigurationProvider.get(), refreshTokenGrantFactoryProvider.get(), reauthenticatorProvider.get(), baseClientProvider.get());
  }

  public static NetworkModule_ProvideAuthRefreshInterceptorFactory create(
      Provider<AccessTokenStorage> accessTokenStorageProvider,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<RefreshTokenGrantFactory> refreshTokenGrantFactoryProvider,
      Provider<IReauthenticator> reauthenticatorProvider,
      Provider<OkHttpClient> baseClientProvider) {
    return new NetworkModule_ProvideAuthRefreshInterceptorFactory(accessTokenStorageProvider,clientConfigurationProvider,refreshTokenGrantFactoryProvider,reauthenticatorProvider,baseClientProvider);
  }

  public static Interceptor provideAuthRefreshInterceptor(
      AccessTokenStorage accessTokenStorage, ClientConfiguration clientConfiguration,
      RefreshTokenGrantFactory refreshTokenGrantFactory, IReauthenticator reauthenticator,
      OkHttpClient baseClient) {
    // A null interceptor from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRefreshInterceptor(accessTokenStorage,clientConfiguration,refreshTokenGrantFactory,reauthenticator,baseClient));
  }
}
