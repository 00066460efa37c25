/*
 * Supplies IClientStorage to the scope by wrapping a ClientStorage around the unqualified
 * CheckinRoomDatabase binding, the same lookup that class storage makes.
 */
package com.galrelor.checkin.client;

import com.galrelor.checkin.CheckinRoomDatabase;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class ClientStorageMagnetFactory extends InstanceFactory<IClientStorage> {
  @NotNull
  @Override
  public IClientStorage create(@NotNull Scope scope) {
    CheckinRoomDatabase component1 = scope.getSingle(CheckinRoomDatabase.class, "");
    return new ClientStorage(component1);
  }

  public static Class getType() {
    return IClientStorage.class;
  }
}
