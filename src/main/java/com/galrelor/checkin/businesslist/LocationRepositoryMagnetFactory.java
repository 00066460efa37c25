/*
 * Magnet factory that supplies ILocationRepository as a LocationRepository combining a SiteApi
 * with an ILocationStorage, both resolved with empty classifiers.
 */
package com.galrelor.checkin.businesslist;

import com.galrelor.checkin.soap.business.SiteApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class LocationRepositoryMagnetFactory extends InstanceFactory<ILocationRepository> {
  @Override
  public ILocationRepository create(Scope scope) {
    return new LocationRepository(scope.getSingle(SiteApi.class, ""), scope.getSingle(ILocationStorage.class, ""));
  }
  
  public static Class getType() {
    return ILocationRepository.class;
  }
}
