/*
 * Builds CheckinLogger from two sets, one of ILogService and one of IAnalyticService, each read
 * from its provider on every get(). The sets are passed on exactly as the providers return them,
 * including when one is empty, and each get() creates a new CheckinLogger.
 */
package com.galrelor.checkin.logging;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class CheckinLogger_Factory implements Factory<CheckinLogger> {
  private final Provider<Set<ILogService>> logServicesProvider;

  private final Provider<Set<IAnalyticService>> analyticServicesProvider;

  public CheckinLogger_Factory(Provider<Set<ILogService>> logServicesProvider,
      Provider<Set<IAnalyticService>> analyticServicesProvider) {
    this.logServicesProvider = logServicesProvider;
    this.analyticServicesProvider = analyticServicesProvider;
  }

  @Override
  public CheckinLogger get() {
    return newInstance(logServicesProvider.get(), analyticServicesProvider.get());
  }

  public static CheckinLogger_Factory create(Provider<Set<ILogService>> logServicesProvider,
      Provider<Set<IAnalyticService>> analyticServicesProvider) {
    return new CheckinLogger_Factory(logServicesProvider, analyticServicesProvider);
  }

  public static CheckinLogger newInstance(Set<ILogService> logServices,
      Set<IAnalyticService> analyticServices) {
    // There is no null check here, unlike the module-backed factories; the constructor receives
    // the sets directly.
    return new CheckinLogger(logServices, analyticServices);
  }
}
