/*
 * Builds SelectLocationViewModel from a GetSelectedBusiness and a GetSiteLocations. The
 * constructor or create stores the two providers. get() resolves them in that order and hands them
 * to newInstance, which calls the constructor by position.
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.sitelocation.GetSiteLocations;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectLocationViewModel_Factory implements Factory<SelectLocationViewModel> {
  private final Provider<GetSelectedBusiness> getSelectedBusinessProvider;

  private final Provider<GetSiteLocations> getSiteLocationsProvider;

  public SelectLocationViewModel_Factory(
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSiteLocations> getSiteLocationsProvider) {
    this.getSelectedBusinessProvider = getSelectedBusinessProvider;
    this.getSiteLocationsProvider = getSiteLocationsProvider;
  }

  // Nothing is cached: every call requests both dependencies and returns a new view model.
  @Override
  public SelectLocationViewModel get() {
    return newInstance(getSelectedBusinessProvider.get(), getSiteLocationsProvider.get());
  }

  public static SelectLocationViewModel_Factory create(
      Provider<GetSelectedBusiness> getSelectedBusinessProvider,
      Provider<GetSiteLocations> getSiteLocationsProvider) {
    return new SelectLocationViewModel_Factory(getSelectedBusinessProvider, getSiteLocationsProvider);
  }

  // Usable directly when both dependencies are already available. The arguments reach the
  // constructor in the order listed.
  public static SelectLocationViewModel newInstance(GetSelectedBusiness getSelectedBusiness,
      GetSiteLocations getSiteLocations) {
    return new SelectLocationViewModel(getSelectedBusiness, getSiteLocations);
  }
}
