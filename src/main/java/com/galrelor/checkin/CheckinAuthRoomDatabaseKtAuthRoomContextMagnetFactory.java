/*
 * Magnet factory for CheckinAuthRoomDatabase: create takes the single Context from the scope
 * (empty classifier) and hands it to CheckinAuthRoomDatabaseKt.authRoom, so it relies on a Context
 * binding such as CheckinApplicationKtContextMagnetFactory's.
 */
package com.galrelor.checkin;

import android.content.Context;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class CheckinAuthRoomDatabaseKtAuthRoomContextMagnetFactory extends InstanceFactory<CheckinAuthRoomDatabase> {
  @Override
  public CheckinAuthRoomDatabase create(Scope scope) {
    return CheckinAuthRoomDatabaseKt.authRoom(scope.getSingle(Context.class, ""));
  }
  
  public static Class getType() {
    return CheckinAuthRoomDatabase.class;
  }
}
