/*
 * Supplies OAuthTokenStorage objects for dependency injection. get asks the held provider for a
 * CheckinAuthRoomDatabase and passes it to newInstance, so each get call builds a new storage over
 * that database.
 */
package com.galrelor.checkin.userToken;

import com.galrelor.checkin.CheckinAuthRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthTokenStorage_Factory implements Factory<OAuthTokenStorage> {
  private final Provider<CheckinAuthRoomDatabase> databaseProvider;

  public OAuthTokenStorage_Factory(Provider<CheckinAuthRoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OAuthTokenStorage get() {
    return newInstance(databaseProvider.get());
  }

  /**
   * Wraps the provider without calling it. The database is requested only when get runs.
   */
  public static OAuthTokenStorage_Factory create(
      Provider<CheckinAuthRoomDatabase> databaseProvider) {
    return new OAuthTokenStorage_Factory(databaseProvider);
  }

  public static OAuthTokenStorage newInstance(CheckinAuthRoomDatabase database) {
    return new OAuthTokenStorage(database);
  }
}
