/*
 * Supplies the user-agent header as a String binding from
 * BuildConfigProviderKt.getUserAgentHeader(). Unlike the auth header factory, it does not override
 * getScoping, so it keeps InstanceFactory's default scoping.
 */
package com.galrelor.checkin.common.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class BuildConfigProviderKtGetUserAgentHeaderMagnetFactory extends InstanceFactory<String> {
  @NotNull
  @Override
  public String create(@NotNull Scope scope) {
    return BuildConfigProviderKt.getUserAgentHeader();
  }

  public static Class getType() {
    return String.class;
  }
}
