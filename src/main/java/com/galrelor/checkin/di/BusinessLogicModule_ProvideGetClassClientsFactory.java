/*
 * Builds GetClassClients from an IVisitRepository by delegating to BusinessLogicModule's
 * provideGetClassClients. The provider is stored at construction and only queried inside get(),
 * once per call.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.GetClassClients;
import com.galrelor.checkin.client.IVisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetClassClientsFactory implements Factory<GetClassClients> {
    private final Provider<IVisitRepository> visitRepositoryProvider;

    public BusinessLogicModule_ProvideGetClassClientsFactory(
            Provider<IVisitRepository> visitRepositoryProvider) {
        this.visitRepositoryProvider = visitRepositoryProvider;
    }

    @Override
    public GetClassClients get() {
        // Each call resolves the visit repository anew before building the result.
        return provideGetClassClients(visitRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetClassClientsFactory create(
            Provider<IVisitRepository> visitRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetClassClientsFactory(visitRepositoryProvider);
    }

    public static GetClassClients provideGetClassClients(IVisitRepository visitRepository) {
        // Throws NullPointerException if the module returns null, so callers of get() or of this
        // method receive a non-null GetClassClients.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetClassClients(visitRepository));
    }
}
