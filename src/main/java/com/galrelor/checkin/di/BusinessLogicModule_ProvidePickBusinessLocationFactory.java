/*
 * Provides PickBusinessLocation by fetching an ILocationRepository from its provider on each get()
 * and passing it to BusinessLogicModule.INSTANCE.providePickBusinessLocation, rejecting a null
 * result.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.businesslist.PickBusinessLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvidePickBusinessLocationFactory implements Factory<PickBusinessLocation> {
  private final Provider<ILocationRepository> locationRepositoryProvider;

  public BusinessLogicModule_ProvidePickBusinessLocationFactory(
      Provider<ILocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public PickBusinessLocation get() {
    // A new lookup on the provider happens per call, so repeated get() calls may or may not share
    // a repository depending on that provider's binding.
    return providePickBusinessLocation(locationRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvidePickBusinessLocationFactory create(
      Provider<ILocationRepository> locationRepositoryProvider) {
    return new BusinessLogicModule_ProvidePickBusinessLocationFactory(locationRepositoryProvider);
  }

  public static PickBusinessLocation providePickBusinessLocation(
      ILocationRepository locationRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.providePickBusinessLocation(locationRepository));
  }
}
