/*
 * Supplies ILocationStorage by wrapping the scope's CheckinAuthRoomDatabase in a LocationStorage.
 * Client and class storage instead use CheckinRoomDatabase, so location data reads a different
 * database binding.
 */
package com.galrelor.checkin.location;

import com.galrelor.checkin.CheckinAuthRoomDatabase;
import com.galrelor.checkin.businesslist.ILocationStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class LocationStorageMagnetFactory extends InstanceFactory<ILocationStorage> {
  @NotNull
  @Override
  public ILocationStorage create(@NotNull Scope scope) {
    CheckinAuthRoomDatabase component1 = scope.getSingle(CheckinAuthRoomDatabase.class, "");
    return new LocationStorage(component1);
  }

  public static Class getType() {
    return ILocationStorage.class;
  }
}
