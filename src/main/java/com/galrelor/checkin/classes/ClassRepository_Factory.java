/*
 * Builds ClassRepository instances from a SOAP class API, the visit, staff, location and business
 * repositories, and class storage. The factory holds six providers. get resolves them in
 * constructor order and hands the values to newInstance, the only place here that calls the
 * ClassRepository constructor. The repository dependencies are interfaces, so which
 * implementations arrive depends on the bindings that feed these providers.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.classlist.IClassStorage;
import com.galrelor.checkin.classlist.IStaffRepository;
import com.galrelor.checkin.client.IVisitRepository;
import com.galrelor.checkin.soap.classes.ClassApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassRepository_Factory implements Factory<ClassRepository> {
  private final Provider<ClassApi> soapClassApiProvider;

  private final Provider<IVisitRepository> visitRepoProvider;

  private final Provider<IStaffRepository> staffRepoProvider;

  private final Provider<ILocationRepository> locationRepoProvider;

  private final Provider<IClassStorage> classStorageProvider;

  private final Provider<IBusinessRepository> businessRepoProvider;

  public ClassRepository_Factory(Provider<ClassApi> soapClassApiProvider,
      Provider<IVisitRepository> visitRepoProvider,
      Provider<IStaffRepository> staffRepoProvider,
      Provider<ILocationRepository> locationRepoProvider,
      Provider<IClassStorage> classStorageProvider,
      Provider<IBusinessRepository> businessRepoProvider) {
    this.soapClassApiProvider = soapClassApiProvider;
    this.visitRepoProvider = visitRepoProvider;
    this.staffRepoProvider = staffRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
    this.classStorageProvider = classStorageProvider;
    this.businessRepoProvider = businessRepoProvider;
  }

  @Override
  public ClassRepository get() {
    // The order must be class API, visit, staff, location, class storage, then business, exactly
    // as newInstance and the constructor expect. A new repository is built on every call.
    return newInstance(soapClassApiProvider.get(), visitRepoProvider.get(), staffRepoProvider.get(), locationRepoProvider.get(), classStorageProvider.get(), businessRepoProvider.get());
  }

  /**
   * create only stores the providers, so nothing is resolved until get is called.
   */
  public static ClassRepository_Factory create(Provider<ClassApi> soapClassApiProvider,
      Provider<IVisitRepository> visitRepoProvider,
      Provider<IStaffRepository> staffRepoProvider,
      Provider<ILocationRepository> locationRepoProvider,
      Provider<IClassStorage> classStorageProvider,
      Provider<IBusinessRepository> businessRepoProvider) {
    return new ClassRepository_Factory(soapClassApiProvider, visitRepoProvider, staffRepoProvider, locationRepoProvider, classStorageProvider, businessRepoProvider);
  }

  /**
   * Serves callers that already hold all six dependencies, bypassing the providers entirely.
   */
  public static ClassRepository newInstance(ClassApi soapClassApi, IVisitRepository visitRepo,
      IStaffRepository staffRepo, ILocationRepository locationRepo, IClassStorage classStorage,
      IBusinessRepository businessRepo) {
    return new ClassRepository(soapClassApi, visitRepo, staffRepo, locationRepo, classStorage, businessRepo);
  }
}
