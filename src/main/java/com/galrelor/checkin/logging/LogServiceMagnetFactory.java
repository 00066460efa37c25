/*
 * Creates a new LogService as the ILogService binding, with no dependencies taken from the scope.
 */
package com.galrelor.checkin.logging;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class LogServiceMagnetFactory extends InstanceFactory<ILogService> {
  @NotNull
  @Override
  public ILogService create(@NotNull Scope scope) {
    return new LogService();
  }

  public static Class getType() {
    return ILogService.class;
  }
}
