/*
 * Builds VisitRepository objects from seven providers: the SOAP class API, the client repository,
 * visit storage, client storage, the business repository, a pick-a-spot repository and a location
 * repository. The constructor and create only store the providers. get resolves each once, in
 * field order, and hands the results to newInstance, which calls the VisitRepository constructor
 * in the same order. A new repository is made on every get, so any sharing of collaborators comes
 * from how their providers behave.
 */
package com.galrelor.checkin.clients;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.client.IClientRepository;
import com.galrelor.checkin.client.IClientStorage;
import com.galrelor.checkin.client.IVisitStorage;
import com.galrelor.checkin.soap.classes.ClassApi;
import com.galrelor.pickaspot.domain.service.PickASpotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitRepository_Factory implements Factory<VisitRepository> {
  private final Provider<ClassApi> soapClassApiProvider;

  private final Provider<IClientRepository> clientRepoProvider;

  private final Provider<IVisitStorage> visitStorageProvider;

  private final Provider<IClientStorage> clientStorageProvider;

  private final Provider<IBusinessRepository> businessRepositoryProvider;

  private final Provider<PickASpotRepository> pickASpotRepositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  /**
   * The seven provider types are all distinct, so passing them in the wrong order fails to compile
   * rather than silently mixing up collaborators.
   */
  public VisitRepository_Factory(Provider<ClassApi> soapClassApiProvider,
      Provider<IClientRepository> clientRepoProvider,
      Provider<IVisitStorage> visitStorageProvider,
      Provider<IClientStorage> clientStorageProvider,
      Provider<IBusinessRepository> businessRepositoryProvider,
      Provider<PickASpotRepository> pickASpotRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider) {
    this.soapClassApiProvider = soapClassApiProvider;
    this.clientRepoProvider = clientRepoProvider;
    this.visitStorageProvider = visitStorageProvider;
    this.clientStorageProvider = clientStorageProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.pickASpotRepositoryProvider = pickASpotRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public VisitRepository get() {
    // Seven provider lookups happen for every new VisitRepository; this factory caches none of
    // their results.
    return newInstance(soapClassApiProvider.get(), clientRepoProvider.get(), visitStorageProvider.get(), clientStorageProvider.get(), businessRepositoryProvider.get(), pickASpotRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static VisitRepository_Factory create(Provider<ClassApi> soapClassApiProvider,
      Provider<IClientRepository> clientRepoProvider,
      Provider<IVisitStorage> visitStorageProvider,
      Provider<IClientStorage> clientStorageProvider,
      Provider<IBusinessRepository> businessRepositoryProvider,
      Provider<PickASpotRepository> pickASpotRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider) {
    return new VisitRepository_Factory(soapClassApiProvider, clientRepoProvider, visitStorageProvider, clientStorageProvider, businessRepositoryProvider, pickASpotRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Used by get. It can also build a repository directly when all seven collaborators are already
   * at hand, bypassing the providers.
   */
  public static VisitRepository newInstance(ClassApi soapClassApi,
      IClientRepository clientRepo, IVisitStorage visitStorage, IClientStorage clientStorage,
      IBusinessRepository businessRepository, PickASpotRepository pickASpotRepository,
      ILocationRepository locationRepository) {
    return new VisitRepository(soapClassApi, clientRepo, visitStorage, clientStorage, businessRepository, pickASpotRepository, locationRepository);
  }
}
