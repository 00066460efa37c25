/*
 * Builds ClientRepository objects from four providers: a SOAP client API, a gateway client API,
 * client storage and a business repository. create and the constructor only capture the providers.
 * Each one is read only when get runs, once per call and in declaration order.
 */
package com.galrelor.checkin.clients;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.client.IClientStorage;
import com.galrelor.checkin.soap.v5_0_1.api.ClientApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientRepository_Factory implements Factory<ClientRepository> {
  private final Provider<ClientApi> soapClientApiProvider;

  /**
   * Fully qualified because the import already binds the simple name ClientApi to the SOAP version
   * in this file.
   */
  private final Provider<com.galrelor.gateway.api.ClientApi> gatewayClientApiProvider;

  private final Provider<IClientStorage> clientStorageProvider;

  private final Provider<IBusinessRepository> businessRepositoryProvider;

  public ClientRepository_Factory(Provider<ClientApi> soapClientApiProvider,
      Provider<com.galrelor.gateway.api.ClientApi> gatewayClientApiProvider,
      Provider<IClientStorage> clientStorageProvider,
      Provider<IBusinessRepository> businessRepositoryProvider) {
    this.soapClientApiProvider = soapClientApiProvider;
    this.gatewayClientApiProvider = gatewayClientApiProvider;
    this.clientStorageProvider = clientStorageProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public ClientRepository get() {
    // Draws one object from each provider per call. The argument order matches newInstance and the
    // ClientRepository constructor, so reordering parameters in one place must be mirrored in the
    // others.
    return newInstance(soapClientApiProvider.get(), gatewayClientApiProvider.get(), clientStorageProvider.get(), businessRepositoryProvider.get());
  }

  public static ClientRepository_Factory create(Provider<ClientApi> soapClientApiProvider,
      Provider<com.galrelor.gateway.api.ClientApi> gatewayClientApiProvider,
      Provider<IClientStorage> clientStorageProvider,
      Provider<IBusinessRepository> businessRepositoryProvider) {
    return new ClientRepository_Factory(soapClientApiProvider, gatewayClientApiProvider, clientStorageProvider, businessRepositoryProvider);
  }

  public static ClientRepository newInstance(ClientApi soapClientApi,
      com.galrelor.gateway.api.ClientApi gatewayClientApi, IClientStorage clientStorage,
      IBusinessRepository businessRepository) {
    return new ClientRepository(soapClientApi, gatewayClientApi, clientStorage, businessRepository);
  }
}
