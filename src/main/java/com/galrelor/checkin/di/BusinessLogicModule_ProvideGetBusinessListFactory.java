/*
 * Wraps BusinessLogicModule's provideGetBusinessList so a GetBusinessList can be obtained from an
 * IBusinessRepository provider. The repository is fetched from its provider on each get() call,
 * not when the factory is constructed.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.GetBusinessList;
import com.galrelor.checkin.businesslist.IBusinessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetBusinessListFactory implements Factory<GetBusinessList> {
    private final Provider<IBusinessRepository> businessRepositoryProvider;

    public BusinessLogicModule_ProvideGetBusinessListFactory(
            Provider<IBusinessRepository> businessRepositoryProvider) {
        // Only stored here; the provider is not queried until get().
        this.businessRepositoryProvider = businessRepositoryProvider;
    }

    @Override
    public GetBusinessList get() {
        return provideGetBusinessList(businessRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetBusinessListFactory create(
            Provider<IBusinessRepository> businessRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetBusinessListFactory(businessRepositoryProvider);
    }

    public static GetBusinessList provideGetBusinessList(IBusinessRepository businessRepository) {
        // A null from the module method becomes a NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetBusinessList(businessRepository));
    }
}
