/*
 * Hands out a new LogService on each get(). The factory itself has no state, so create() shares
 * one instance, created lazily through the holder class.
 */
package com.galrelor.checkin.logging;

import dagger.internal.Factory;

public final class LogService_Factory implements Factory<LogService> {
  @Override
  public LogService get() {
    return newInstance();
  }

  public static LogService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogService newInstance() {
    return new LogService();
  }

  private static final class InstanceHolder {
    private static final LogService_Factory INSTANCE = new LogService_Factory();
  }
}
