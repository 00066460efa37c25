/*
 * Magnet factory that exposes BusinessStorage as IBusinessStorage, giving it the
 * CheckinAuthRoomDatabase produced from the scope, which in turn needs a Context binding.
 */
package com.galrelor.checkin.business;

import com.galrelor.checkin.CheckinAuthRoomDatabase;
import com.galrelor.checkin.businesslist.IBusinessStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class BusinessStorageMagnetFactory extends InstanceFactory<IBusinessStorage> {
  @Override
  public IBusinessStorage create(Scope scope) {
    return new BusinessStorage(scope.getSingle(CheckinAuthRoomDatabase.class, ""));
  }
  
  public static Class getType() {
    return IBusinessStorage.class;
  }
}
