/*
 * Registers the AppAuth ConnectionBuilder returned by BaseProviderKt.connectionBuilder(). create
 * reads nothing from the scope, so this binding depends on no other binding.
 */
package com.galrelor.checkin.common.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import net.openid.appauth.connectivity.ConnectionBuilder;

import org.jetbrains.annotations.NotNull;

public final class BaseProviderKtConnectionBuilderMagnetFactory extends InstanceFactory<ConnectionBuilder> {
  @NotNull
  @Override
  public ConnectionBuilder create(@NotNull Scope scope) {
    return BaseProviderKt.connectionBuilder();
  }

  public static Class getType() {
    return ConnectionBuilder.class;
  }
}
