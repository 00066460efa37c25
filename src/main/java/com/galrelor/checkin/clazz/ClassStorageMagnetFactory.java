/*
 * Supplies IClassStorage to the Magnet scope by wrapping the scope's CheckinRoomDatabase in a new
 * ClassStorage, and getType reports the interface the binding is keyed by.
 */
package com.galrelor.checkin.clazz;

import com.galrelor.checkin.CheckinRoomDatabase;
import com.galrelor.checkin.classlist.IClassStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class ClassStorageMagnetFactory extends InstanceFactory<IClassStorage> {
  @NotNull
  @Override
  public IClassStorage create(@NotNull Scope scope) {
    // The empty classifier asks for the unqualified database binding.
    CheckinRoomDatabase component1 = scope.getSingle(CheckinRoomDatabase.class, "");
    return new ClassStorage(component1);
  }

  public static Class getType() {
    return IClassStorage.class;
  }
}
