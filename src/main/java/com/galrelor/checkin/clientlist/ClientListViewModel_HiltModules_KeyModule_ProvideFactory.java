/*
 * Exposes KeyModule.provide as a Factory of String. create returns one shared instance, and every
 * get or provide call returns the class-name key after a non-null check.
 */
package com.galrelor.checkin.clientlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on first access to INSTANCE, which gives a lazily created
     * singleton without explicit locking.
     */
    private static final ClientListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
