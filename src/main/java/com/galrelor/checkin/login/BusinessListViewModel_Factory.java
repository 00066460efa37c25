/*
 * Builds BusinessListViewModel instances from a GetBusinessList and an ILogger. Both are held as
 * providers, so nothing is resolved until get() runs. get() fetches them in that order and passes
 * them to newInstance, which calls the constructor by position. create only wraps the providers.
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.businesslist.GetBusinessList;
import com.galrelor.checkin.logging.ILogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessListViewModel_Factory implements Factory<BusinessListViewModel> {
  private final Provider<GetBusinessList> getBusinessListProvider;

  private final Provider<ILogger> loggerProvider;

  public BusinessListViewModel_Factory(Provider<GetBusinessList> getBusinessListProvider,
      Provider<ILogger> loggerProvider) {
    this.getBusinessListProvider = getBusinessListProvider;
    this.loggerProvider = loggerProvider;
  }

  // Nothing is cached: every call returns a new view model built from freshly requested
  // dependencies.
  @Override
  public BusinessListViewModel get() {
    return newInstance(getBusinessListProvider.get(), loggerProvider.get());
  }

  public static BusinessListViewModel_Factory create(
      Provider<GetBusinessList> getBusinessListProvider, Provider<ILogger> loggerProvider) {
    return new BusinessListViewModel_Factory(getBusinessListProvider, loggerProvider);
  }

  // Can be called directly when both dependencies are already at hand, bypassing the providers.
  public static BusinessListViewModel newInstance(GetBusinessList getBusinessList, ILogger logger) {
    return new BusinessListViewModel(getBusinessList, logger);
  }
}
