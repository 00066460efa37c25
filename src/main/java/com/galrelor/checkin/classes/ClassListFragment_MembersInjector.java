/*
 * Fills the pickClass and logger fields of an existing ClassListFragment. injectMembers reads one
 * value from each provider and passes it to the matching static setter, PickClass first and the
 * logger second.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.classlist.PickClass;
import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassListFragment_MembersInjector implements MembersInjector<ClassListFragment> {
  private final Provider<PickClass> pickClassProvider;

  private final Provider<ILogger> loggerProvider;

  public ClassListFragment_MembersInjector(Provider<PickClass> pickClassProvider,
      Provider<ILogger> loggerProvider) {
    this.pickClassProvider = pickClassProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ClassListFragment> create(Provider<PickClass> pickClassProvider,
      Provider<ILogger> loggerProvider) {
    return new ClassListFragment_MembersInjector(pickClassProvider, loggerProvider);
  }

  /**
   * The fields are assigned directly from this class, so ClassListFragment must keep them visible
   * within its package. Until this runs they stay unset.
   */
  @Override
  public void injectMembers(ClassListFragment instance) {
    injectPickClass(instance, pickClassProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectPickClass(ClassListFragment instance, PickClass pickClass) {
    instance.pickClass = pickClass;
  }

  public static void injectLogger(ClassListFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
