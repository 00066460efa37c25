/*
 * Magnet factory that binds IClassRepository to a ClassRepository built from a ClassApi and five
 * other collaborators, three of which (staff, location and business repositories) come from other
 * factories shown here.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.classlist.IClassRepository;
import com.galrelor.checkin.classlist.IClassStorage;
import com.galrelor.checkin.classlist.IStaffRepository;
import com.galrelor.checkin.client.IVisitRepository;
import com.galrelor.checkin.soap.classes.ClassApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class ClassRepositoryMagnetFactory extends InstanceFactory<IClassRepository> {
  @Override
  public IClassRepository create(Scope scope) {
    // Constructor order is ClassApi, IVisitRepository, IStaffRepository, ILocationRepository,
    // IClassStorage, IBusinessRepository; resolving this one binding instantiates their whole
    // dependency chains too.
    return new ClassRepository(scope.getSingle(ClassApi.class, ""), scope.getSingle(IVisitRepository.class, ""), scope.getSingle(IStaffRepository.class, ""), scope.getSingle(ILocationRepository.class, ""), scope.getSingle(IClassStorage.class, ""), scope.getSingle(IBusinessRepository.class, ""));
  }
  
  public static Class getType() {
    return IClassRepository.class;
  }
}
