/*
 * Provides CheckinRoomDatabase by reading a Context from its provider on each get() and passing it
 * to DatabaseModule.INSTANCE.provideCheckinDatabase.
 */
package com.galrelor.checkin.di;

import android.content.Context;

import com.galrelor.checkin.CheckinRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCheckinDatabaseFactory implements Factory<CheckinRoomDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideCheckinDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckinRoomDatabase get() {
    // Nothing is cached here, so each get() reaches the module method again.
    return provideCheckinDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideCheckinDatabaseFactory create(
      Provider<Context> contextProvider) {
    // Stores the provider without asking it for a context.
    return new DatabaseModule_ProvideCheckinDatabaseFactory(contextProvider);
  }

  public static CheckinRoomDatabase provideCheckinDatabase(Context context) {
    // Throws NullPointerException if provideCheckinDatabase returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCheckinDatabase(context));
  }
}
