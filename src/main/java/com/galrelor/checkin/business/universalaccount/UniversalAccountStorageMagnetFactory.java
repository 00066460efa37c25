/*
 * Magnet factory that supplies IUniversalAccountStorage as a UniversalAccountStorage over the
 * CheckinAuthRoomDatabase, the same database type that BusinessStorage receives, looked up with an
 * empty classifier.
 */
package com.galrelor.checkin.business.universalaccount;

import com.galrelor.checkin.CheckinAuthRoomDatabase;
import com.galrelor.checkin.login.IUniversalAccountStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class UniversalAccountStorageMagnetFactory extends InstanceFactory<IUniversalAccountStorage> {
  @Override
  public IUniversalAccountStorage create(Scope scope) {
    return new UniversalAccountStorage(scope.getSingle(CheckinAuthRoomDatabase.class, ""));
  }
  
  public static Class getType() {
    return IUniversalAccountStorage.class;
  }
}
