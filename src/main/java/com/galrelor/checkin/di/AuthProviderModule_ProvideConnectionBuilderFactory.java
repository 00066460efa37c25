/*
 * Supplies an AppAuth ConnectionBuilder from AuthProviderModule's provideConnectionBuilder. That
 * method takes no inputs and is called statically rather than through a module INSTANCE. create()
 * hands out one shared factory, and each get() calls the module again and rejects a null result.
 */
package com.galrelor.checkin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class AuthProviderModule_ProvideConnectionBuilderFactory implements Factory<ConnectionBuilder> {
  @Override
  public ConnectionBuilder get() {
    return provideConnectionBuilder();
  }

  public static AuthProviderModule_ProvideConnectionBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionBuilder provideConnectionBuilder() {
    return Preconditions.checkNotNullFromProvides(AuthProviderModule.provideConnectionBuilder());
  }

  private static final class InstanceHolder {
    private static final AuthProviderModule_ProvideConnectionBuilderFactory INSTANCE = new AuthProviderModule_ProvideConnectionBuilderFactory();
  }
}
