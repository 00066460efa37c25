/*
 * Provides a String by delegating to BuildConfigProviderKt.getGuestUsername(), without reading
 * anything from the scope; getType reports String.
 */
package com.galrelor.checkin.common.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class BuildConfigProviderKtGetGuestUsernameMagnetFactory extends InstanceFactory<String> {
  public BuildConfigProviderKtGetGuestUsernameMagnetFactory() {
  }

  public static Class getType() {
    return String.class;
  }

  @Override
  public String create(Scope scope) {
    return BuildConfigProviderKt.getGuestUsername();
  }
}
