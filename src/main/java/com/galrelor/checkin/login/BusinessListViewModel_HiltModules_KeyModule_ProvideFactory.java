/*
 * Supplies the BusinessListViewModel key string as a Factory. Both get() and the static provide()
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if
 * it is null.
 */
package com.galrelor.checkin.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BusinessListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BusinessListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single shared factory until create() first reads
  // INSTANCE.
  private static final class InstanceHolder {
    private static final BusinessListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
