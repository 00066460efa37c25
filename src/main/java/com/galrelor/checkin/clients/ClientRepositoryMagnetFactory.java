/*
 * Assembles the IClientRepository from two client APIs that share a simple name, plus client
 * storage and the business repository. The SOAP v5.0.1 API is imported and the gateway API is
 * written fully qualified, and all four are taken from the scope as unqualified bindings.
 */
package com.galrelor.checkin.clients;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.client.IClientRepository;
import com.galrelor.checkin.client.IClientStorage;
import com.galrelor.checkin.soap.v5_0_1.api.ClientApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import org.jetbrains.annotations.NotNull;

public final class ClientRepositoryMagnetFactory extends InstanceFactory<IClientRepository> {
  @NotNull
  @Override
  public IClientRepository create(@NotNull Scope scope) {
    ClientApi component1 = scope.getSingle(ClientApi.class, "");
    // The full name keeps this apart from the imported SOAP ClientApi. It is the type that the
    // gateway factory in this package produces.
    com.galrelor.gateway.api.ClientApi component2 = scope.getSingle(com.galrelor.gateway.api.ClientApi.class, "");
    IClientStorage component3 = scope.getSingle(IClientStorage.class, "");
    IBusinessRepository component4 = scope.getSingle(IBusinessRepository.class, "");
    return new ClientRepository(component1, component2, component3, component4);
  }

  public static Class getType() {
    return IClientRepository.class;
  }
}
