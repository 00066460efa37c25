/*
 * Magnet factory for CheckinRoomDatabase: create resolves the Context with an empty classifier and
 * passes it to CheckinRoomDatabaseKt.room, so it depends on a Context binding being present in the
 * scope.
 */
package com.galrelor.checkin;

import android.content.Context;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class CheckinRoomDatabaseKtRoomContextMagnetFactory extends InstanceFactory<CheckinRoomDatabase> {
  @Override
  public CheckinRoomDatabase create(Scope scope) {
    return CheckinRoomDatabaseKt.room(scope.getSingle(Context.class, ""));
  }
  
  public static Class getType() {
    return CheckinRoomDatabase.class;
  }
}
