/*
 * Supplies the gateway base URL as a String binding taken from
 * BaseUrlProviderKt.getGatewayBaseUrl().
 */
package com.galrelor.checkin.common.providers;

import magnet.Scope;
import magnet.Scoping;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class BaseUrlProviderKtGetGatewayBaseUrlMagnetFactory extends InstanceFactory<String> {
  @NotNull
  @Override
  public String create(@NotNull Scope scope) {
    return BaseUrlProviderKt.getGatewayBaseUrl();
  }

  @NotNull
  @Override
  public Scoping getScoping() {
    return Scoping.UNSCOPED;
  }

  public static Class getType() {
    return String.class;
  }
}
