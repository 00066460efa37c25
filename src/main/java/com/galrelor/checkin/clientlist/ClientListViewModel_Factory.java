/*
 * Builds ClientListViewModel objects for dependency injection from three providers: client search,
 * the add-to-class workflow and client picking. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get then draws one value from each and passes
 * them to newInstance, which calls the view model constructor.
 */
package com.galrelor.checkin.clientlist;

import com.galrelor.checkin.classlist.AddClientToClassWorkflow;
import com.galrelor.checkin.client.PickClient;
import com.galrelor.checkin.client.SearchClients;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientListViewModel_Factory implements Factory<ClientListViewModel> {
  private final Provider<SearchClients> getClientsProvider;

  private final Provider<AddClientToClassWorkflow> addClientToClassProvider;

  private final Provider<PickClient> pickClientProvider;

  public ClientListViewModel_Factory(Provider<SearchClients> getClientsProvider,
      Provider<AddClientToClassWorkflow> addClientToClassProvider,
      Provider<PickClient> pickClientProvider) {
    this.getClientsProvider = getClientsProvider;
    this.addClientToClassProvider = addClientToClassProvider;
    this.pickClientProvider = pickClientProvider;
  }

  @Override
  public ClientListViewModel get() {
    // Each provider is consulted once per call, so each view model gets whatever objects they
    // return at that time. The argument order must match newInstance and the constructor.
    return newInstance(getClientsProvider.get(), addClientToClassProvider.get(), pickClientProvider.get());
  }

  public static ClientListViewModel_Factory create(Provider<SearchClients> getClientsProvider,
      Provider<AddClientToClassWorkflow> addClientToClassProvider,
      Provider<PickClient> pickClientProvider) {
    return new ClientListViewModel_Factory(getClientsProvider, addClientToClassProvider, pickClientProvider);
  }

  public static ClientListViewModel newInstance(SearchClients getClients,
      AddClientToClassWorkflow addClientToClass, PickClient pickClient) {
    return new ClientListViewModel(getClients, addClientToClass, pickClient);
  }
}
