/*
 * Creates LocationStorage objects, passing each one a CheckinAuthRoomDatabase taken from the
 * provider on every get() call. newInstance lets callers that already hold a database skip the
 * provider. No instance is kept, so each get() returns a new LocationStorage.
 */
package com.galrelor.checkin.location;

import com.galrelor.checkin.CheckinAuthRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStorage_Factory implements Factory<LocationStorage> {
  private final Provider<CheckinAuthRoomDatabase> databaseProvider;

  public LocationStorage_Factory(Provider<CheckinAuthRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationStorage get() {
    return newInstance(databaseProvider.get());
  }

  public static LocationStorage_Factory create(Provider<CheckinAuthRoomDatabase> databaseProvider) {
    return new LocationStorage_Factory(databaseProvider);
  }

  public static LocationStorage newInstance(CheckinAuthRoomDatabase database) {
    return new LocationStorage(database);
  }
}
