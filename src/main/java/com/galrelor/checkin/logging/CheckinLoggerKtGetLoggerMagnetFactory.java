/*
 * Exposes the logger returned by CheckinLoggerKt.getLogger() as the ILogger binding, and it needs
 * nothing from the scope.
 */
package com.galrelor.checkin.logging;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class CheckinLoggerKtGetLoggerMagnetFactory extends InstanceFactory<ILogger> {
  @NotNull
  @Override
  public ILogger create(@NotNull Scope scope) {
    return CheckinLoggerKt.getLogger();
  }

  public static Class getType() {
    return ILogger.class;
  }
}
