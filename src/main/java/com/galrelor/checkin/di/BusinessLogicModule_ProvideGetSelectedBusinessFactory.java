/*
 * Builds GetSelectedBusiness from an IBusinessRepository by forwarding it to BusinessLogicModule's
 * provideGetSelectedBusiness. The provider is stored at construction and only asked for the
 * repository when get() runs, once per call.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.businesslist.IBusinessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetSelectedBusinessFactory implements Factory<GetSelectedBusiness> {
    private final Provider<IBusinessRepository> businessRepositoryProvider;

    public BusinessLogicModule_ProvideGetSelectedBusinessFactory(
            Provider<IBusinessRepository> businessRepositoryProvider) {
        this.businessRepositoryProvider = businessRepositoryProvider;
    }

    @Override
    public GetSelectedBusiness get() {
        // A fresh lookup on the provider happens here each time get() is called.
        return provideGetSelectedBusiness(businessRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetSelectedBusinessFactory create(
            Provider<IBusinessRepository> businessRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetSelectedBusinessFactory(businessRepositoryProvider);
    }

    public static GetSelectedBusiness provideGetSelectedBusiness(IBusinessRepository businessRepository) {
        // Throws NullPointerException if the module method returns null instead of returning it.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetSelectedBusiness(businessRepository));
    }
}
