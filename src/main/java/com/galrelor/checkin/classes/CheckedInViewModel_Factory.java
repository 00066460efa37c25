/*
 * Builds CheckedInViewModel instances from a GetSelectedClient provider and a PickClient provider.
 * get reads both providers and passes the results to newInstance, which calls the constructor.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.client.GetSelectedClient;
import com.galrelor.checkin.client.PickClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckedInViewModel_Factory implements Factory<CheckedInViewModel> {
  private final Provider<GetSelectedClient> getSelectedClientProvider;

  private final Provider<PickClient> clearClientProvider;

  public CheckedInViewModel_Factory(Provider<GetSelectedClient> getSelectedClientProvider,
      Provider<PickClient> clearClientProvider) {
    this.getSelectedClientProvider = getSelectedClientProvider;
    this.clearClientProvider = clearClientProvider;
  }

  @Override
  public CheckedInViewModel get() {
    // A new view model is built on each call. Both providers are read every time, in constructor
    // order: GetSelectedClient first, then PickClient.
    return newInstance(getSelectedClientProvider.get(), clearClientProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static CheckedInViewModel_Factory create(
      Provider<GetSelectedClient> getSelectedClientProvider,
      Provider<PickClient> clearClientProvider) {
    return new CheckedInViewModel_Factory(getSelectedClientProvider, clearClientProvider);
  }

  public static CheckedInViewModel newInstance(GetSelectedClient getSelectedClient,
      PickClient clearClient) {
    return new CheckedInViewModel(getSelectedClient, clearClient);
  }
}
