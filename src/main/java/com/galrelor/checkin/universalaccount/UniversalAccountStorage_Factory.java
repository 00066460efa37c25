/*
 * Supplies UniversalAccountStorage instances for Dagger. Each get() call takes a
 * CheckinAuthRoomDatabase from the provider and passes it to the constructor through newInstance.
 * create wraps a provider for the component that wires it.
 */
package com.galrelor.checkin.universalaccount;

import com.galrelor.checkin.CheckinAuthRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalAccountStorage_Factory implements Factory<UniversalAccountStorage> {
  private final Provider<CheckinAuthRoomDatabase> databaseProvider;

  public UniversalAccountStorage_Factory(Provider<CheckinAuthRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UniversalAccountStorage get() {
    // A new storage object is built on every call; whether they share one database depends on the
    // provider's scope.
    return newInstance(databaseProvider.get());
  }

  public static UniversalAccountStorage_Factory create(
      Provider<CheckinAuthRoomDatabase> databaseProvider) {
    return new UniversalAccountStorage_Factory(databaseProvider);
  }

  public static UniversalAccountStorage newInstance(CheckinAuthRoomDatabase database) {
    return new UniversalAccountStorage(database);
  }
}
