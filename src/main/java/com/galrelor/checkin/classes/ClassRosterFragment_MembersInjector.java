/*
 * Sets the logger field of an existing ClassRosterFragment. injectMembers reads the logger
 * provider once per call and passes the value to injectLogger.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRosterFragment_MembersInjector implements MembersInjector<ClassRosterFragment> {
  private final Provider<ILogger> loggerProvider;

  public ClassRosterFragment_MembersInjector(Provider<ILogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ClassRosterFragment> create(Provider<ILogger> loggerProvider) {
    return new ClassRosterFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ClassRosterFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writes the field directly, so ClassRosterFragment must keep logger visible within the package.
   */
  public static void injectLogger(ClassRosterFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
