/*
 * Provides SearchClients by resolving an IClientRepository on each get() and passing it to
 * BusinessLogicModule.INSTANCE.provideSearchClients; a null result is rejected.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.client.IClientRepository;
import com.galrelor.checkin.client.SearchClients;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideSearchClientsFactory implements Factory<SearchClients> {
  private final Provider<IClientRepository> clientRepositoryProvider;

  public BusinessLogicModule_ProvideSearchClientsFactory(
      Provider<IClientRepository> clientRepositoryProvider) {
    // Keeping the provider rather than a repository defers obtaining the repository until the
    // first get().
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public SearchClients get() {
    return provideSearchClients(clientRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvideSearchClientsFactory create(
      Provider<IClientRepository> clientRepositoryProvider) {
    return new BusinessLogicModule_ProvideSearchClientsFactory(clientRepositoryProvider);
  }

  public static SearchClients provideSearchClients(IClientRepository clientRepository) {
    // Callable directly with an existing repository, bypassing providers. It still throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideSearchClients(clientRepository));
  }
}
