/*
 * Creates a new CrashlyticsService as an IAnalyticService binding. The NewRelic factory binds the
 * same interface, so the scope can hold more than one analytic service.
 */
package com.galrelor.checkin.logging;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class CrashlyticsServiceMagnetFactory extends InstanceFactory<IAnalyticService> {
  @NotNull
  @Override
  public IAnalyticService create(@NotNull Scope scope) {
    return new CrashlyticsService();
  }

  public static Class getType() {
    return IAnalyticService.class;
  }
}
