/*
 * Magnet factory that supplies IStaffRepository as a StaffRepository built from the IStaffStorage,
 * the IBusinessRepository and a StaffApi, all looked up with empty classifiers.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.classlist.IStaffRepository;
import com.galrelor.checkin.classlist.IStaffStorage;
import com.galrelor.gateway.api.StaffApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class StaffRepositoryMagnetFactory extends InstanceFactory<IStaffRepository> {
  @Override
  public IStaffRepository create(Scope scope) {
    // The repository takes storage first and the API last, a different order from
    // ClassRepository's constructor.
    return new StaffRepository(scope.getSingle(IStaffStorage.class, ""), scope.getSingle(IBusinessRepository.class, ""), scope.getSingle(StaffApi.class, ""));
  }
  
  public static Class getType() {
    return IStaffRepository.class;
  }
}
