/*
 * Supplies UserStorage objects for dependency injection: get pulls a CheckinAuthRoomDatabase from
 * the held provider and hands it to newInstance, so every get call builds a new UserStorage.
 */
package com.galrelor.checkin.user;

import com.galrelor.checkin.CheckinAuthRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorage_Factory implements Factory<UserStorage> {
  private final Provider<CheckinAuthRoomDatabase> databaseProvider;

  public UserStorage_Factory(Provider<CheckinAuthRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserStorage get() {
    return newInstance(databaseProvider.get());
  }

  public static UserStorage_Factory create(Provider<CheckinAuthRoomDatabase> databaseProvider) {
    return new UserStorage_Factory(databaseProvider);
  }

  /**
   * Also callable directly, when the database is already at hand and no provider is needed.
   */
  public static UserStorage newInstance(CheckinAuthRoomDatabase database) {
    return new UserStorage(database);
  }
}
