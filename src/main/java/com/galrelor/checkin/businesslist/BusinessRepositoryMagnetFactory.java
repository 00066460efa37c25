/*
 * Magnet factory that binds IBusinessRepository to a BusinessRepository assembled from a
 * SiteSearchApi, a SubscriberApi, the IBusinessStorage and an ILogger.
 */
package com.galrelor.checkin.businesslist;

import com.galrelor.checkin.logging.ILogger;
import com.galrelor.subscriber.api.SubscriberApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class BusinessRepositoryMagnetFactory extends InstanceFactory<IBusinessRepository> {
  @Override
  public IBusinessRepository create(Scope scope) {
    // The SubscriberApi is requested with an empty classifier, matching the unclassified binding
    // that getSubscriberApi's factory registers.
    return new BusinessRepository(scope.getSingle(SiteSearchApi.class, ""), scope.getSingle(SubscriberApi.class, ""), scope.getSingle(IBusinessStorage.class, ""), scope.getSingle(ILogger.class, ""));
  }
  
  public static Class getType() {
    return IBusinessRepository.class;
  }
}
