/*
 * Exposes BaseProviderKt.getSelectedBusiness() as the GetSelectedBusiness binding. The scope
 * argument goes unused, so the result depends only on that provider function and not on other
 * bindings.
 */
package com.galrelor.checkin.common.providers;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class BaseProviderKtGetSelectedBusinessMagnetFactory extends InstanceFactory<GetSelectedBusiness> {
  @NotNull
  @Override
  public GetSelectedBusiness create(@NotNull Scope scope) {
    return BaseProviderKt.getSelectedBusiness();
  }

  public static Class getType() {
    return GetSelectedBusiness.class;
  }
}
