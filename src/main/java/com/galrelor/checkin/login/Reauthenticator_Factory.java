/*
 * Creates Reauthenticator objects through its no-argument constructor. create() returns one lazily
 * built factory instance, while get() makes a new Reauthenticator on every call.
 */
package com.galrelor.checkin.login;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Reauthenticator_Factory implements Factory<Reauthenticator> {
  @Override
  public Reauthenticator get() {
    return newInstance();
  }

  public static Reauthenticator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Reauthenticator newInstance() {
    return new Reauthenticator();
  }

  private static final class InstanceHolder {
    private static final Reauthenticator_Factory INSTANCE = new Reauthenticator_Factory();
  }
}
