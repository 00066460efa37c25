/*
 * Exposes KeyModule.provide as a Factory of String. create returns one shared instance held in
 * InstanceHolder. Both get and the static provide return the view model key string after a
 * non-null check.
 */
package com.galrelor.checkin.classes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClassListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
