/*
 * Assembles the IVisitRepository from seven unqualified scope bindings and passes them to
 * VisitRepository in this order: class API, client repository, visit storage, client storage,
 * business repository, pick-a-spot repository and location repository. It also depends on the
 * IClientRepository binding, whose factory above needs client storage and the business repository
 * too. Resolving this repository therefore reaches those two bindings by two paths.
 */
package com.galrelor.checkin.clients;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.client.IClientRepository;
import com.galrelor.checkin.client.IClientStorage;
import com.galrelor.checkin.client.IVisitRepository;
import com.galrelor.checkin.client.IVisitStorage;
import com.galrelor.checkin.soap.classes.ClassApi;
import com.galrelor.pickaspot.domain.service.PickASpotRepository;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class VisitRepositoryMagnetFactory extends InstanceFactory<IVisitRepository> {
  @NotNull
  @Override
  public IVisitRepository create(@NotNull Scope scope) {
    ClassApi component1 = scope.getSingle(ClassApi.class, "");
    IClientRepository component2 = scope.getSingle(IClientRepository.class, "");
    IVisitStorage component3 = scope.getSingle(IVisitStorage.class, "");
    IClientStorage component4 = scope.getSingle(IClientStorage.class, "");
    IBusinessRepository component5 = scope.getSingle(IBusinessRepository.class, "");
    // The pick-a-spot repository comes from a different package tree but is resolved from the same
    // scope as the check-in bindings.
    PickASpotRepository component6 = scope.getSingle(PickASpotRepository.class, "");
    ILocationRepository component7 = scope.getSingle(ILocationRepository.class, "");
    return new VisitRepository(component1, component2, component3, component4, component5, component6, component7);
  }

  public static Class getType() {
    return IVisitRepository.class;
  }
}
