/*
 * Supplies GetSelectedBusinessLocation by passing an ILocationRepository to BusinessLogicModule's
 * provideGetSelectedBusinessLocation. The location repository provider is kept from construction
 * and queried on each get() call, so a failure to build the repository shows up at get(), not at
 * creation.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.GetSelectedBusinessLocation;
import com.galrelor.checkin.businesslist.ILocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetSelectedBusinessLocationFactory implements Factory<GetSelectedBusinessLocation> {
    private final Provider<ILocationRepository> locationRepositoryProvider;

    public BusinessLogicModule_ProvideGetSelectedBusinessLocationFactory(
            Provider<ILocationRepository> locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public GetSelectedBusinessLocation get() {
        // Resolves the repository and delegates to the static method so both paths share the same
        // null check.
        return provideGetSelectedBusinessLocation(locationRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetSelectedBusinessLocationFactory create(
            Provider<ILocationRepository> locationRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetSelectedBusinessLocationFactory(locationRepositoryProvider);
    }

    public static GetSelectedBusinessLocation provideGetSelectedBusinessLocation(
            ILocationRepository locationRepository) {
        // Any null returned by the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetSelectedBusinessLocation(locationRepository));
    }
}
