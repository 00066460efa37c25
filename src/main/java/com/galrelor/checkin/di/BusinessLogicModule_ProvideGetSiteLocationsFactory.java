/*
 * Supplies GetSiteLocations from a business repository and a location repository through
 * BusinessLogicModule's provideGetSiteLocations. Both providers are stored at construction and
 * resolved together each time get() is called. The static provideGetSiteLocations serves callers
 * that already hold both repositories and shares the same non-null check.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.sitelocation.GetSiteLocations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetSiteLocationsFactory implements Factory<GetSiteLocations> {
    private final Provider<IBusinessRepository> businessRepositoryProvider;

    private final Provider<ILocationRepository> locationRepositoryProvider;

    public BusinessLogicModule_ProvideGetSiteLocationsFactory(
            Provider<IBusinessRepository> businessRepositoryProvider,
            Provider<ILocationRepository> locationRepositoryProvider) {
        this.businessRepositoryProvider = businessRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public GetSiteLocations get() {
        // Arguments are evaluated left to right, so the business repository provider is queried
        // before the location repository provider. An exception from the first means the second is
        // never asked.
        return provideGetSiteLocations(businessRepositoryProvider.get(),
                locationRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetSiteLocationsFactory create(
            Provider<IBusinessRepository> businessRepositoryProvider,
            Provider<ILocationRepository> locationRepositoryProvider) {
        // Equivalent to the constructor, taking the business provider first and the location
        // provider second.
        return new BusinessLogicModule_ProvideGetSiteLocationsFactory(businessRepositoryProvider,
                locationRepositoryProvider);
    }

    public static GetSiteLocations provideGetSiteLocations(
            IBusinessRepository businessRepository, ILocationRepository locationRepository) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so neither this method nor get() can hand out null.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetSiteLocations(businessRepository, locationRepository));
    }
}
