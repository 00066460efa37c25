/*
 * Magnet factory that binds IUniversalAccountRepository to a UniversalAccountRepository built from
 * the BusinessConfigurationApi and the IUniversalAccountStorage.
 */
package com.galrelor.checkin.businesslist;

import com.galrelor.checkin.login.IUniversalAccountRepository;
import com.galrelor.checkin.login.IUniversalAccountStorage;
import com.galrelor.gateway.api.BusinessConfigurationApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class UniversalAccountRepositoryMagnetFactory extends InstanceFactory<IUniversalAccountRepository> {
  @Override
  public IUniversalAccountRepository create(Scope scope) {
    // Resolving this pulls in the gateway API factory (and its OkHttpClient, "gateway" String and
    // Gson) and the Room-backed storage factory.
    return new UniversalAccountRepository(scope.getSingle(BusinessConfigurationApi.class, ""), scope.getSingle(IUniversalAccountStorage.class, ""));
  }
  
  public static Class getType() {
    return IUniversalAccountRepository.class;
  }
}
