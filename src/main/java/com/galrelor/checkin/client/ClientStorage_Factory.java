/*
 * Supplies ClientStorage objects through Dagger's Factory contract. The factory keeps a provider
 * of CheckinRoomDatabase and, on each get call, takes one database from it and builds a new
 * ClientStorage around it.
 */
package com.galrelor.checkin.client;

import com.galrelor.checkin.CheckinRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientStorage_Factory implements Factory<ClientStorage> {
  private final Provider<CheckinRoomDatabase> databaseProvider;

  public ClientStorage_Factory(Provider<CheckinRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClientStorage get() {
    // A new ClientStorage comes from each call. The database it wraps is whatever the provider
    // returns at that moment.
    return newInstance(databaseProvider.get());
  }

  public static ClientStorage_Factory create(Provider<CheckinRoomDatabase> databaseProvider) {
    return new ClientStorage_Factory(databaseProvider);
  }

  public static ClientStorage newInstance(CheckinRoomDatabase database) {
    return new ClientStorage(database);
  }
}
