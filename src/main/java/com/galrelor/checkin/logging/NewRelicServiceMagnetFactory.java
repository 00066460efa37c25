/*
 * Creates a NewRelicService as a second IAnalyticService binding. Unlike the Crashlytics factory,
 * it carries a selector that limits when it applies.
 */
package com.galrelor.checkin.logging;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class NewRelicServiceMagnetFactory extends InstanceFactory<IAnalyticService> {
  /**
   * These tokens form a Magnet selector condition: the "build" filter's "config" value must be one
   * of "beta" or "release" for this factory to apply.
   */
  private static String[] SELECTOR = {"build", "config", "in", "beta", "release"};

  @NotNull
  @Override
  public IAnalyticService create(@NotNull Scope scope) {
    return new NewRelicService();
  }

  @Override
  public String[] getSelector() {
    return SELECTOR;
  }

  public static Class getType() {
    return IAnalyticService.class;
  }
}
