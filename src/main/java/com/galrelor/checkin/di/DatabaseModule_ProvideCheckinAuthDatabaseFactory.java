/*
 * Provides CheckinAuthRoomDatabase by reading an Android Context from its provider and passing it
 * to DatabaseModule.INSTANCE.provideCheckinAuthDatabase.
 */
package com.galrelor.checkin.di;

import android.content.Context;

import com.galrelor.checkin.CheckinAuthRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCheckinAuthDatabaseFactory implements Factory<CheckinAuthRoomDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideCheckinAuthDatabaseFactory(Provider<Context> contextProvider) {
    // Only the context provider is stored; no database is obtained when the factory is built.
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckinAuthRoomDatabase get() {
    // Each call asks the module again; this factory itself keeps no database instance.
    return provideCheckinAuthDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideCheckinAuthDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideCheckinAuthDatabaseFactory(contextProvider);
  }

  public static CheckinAuthRoomDatabase provideCheckinAuthDatabase(Context context) {
    // A null database from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCheckinAuthDatabase(context));
  }
}
