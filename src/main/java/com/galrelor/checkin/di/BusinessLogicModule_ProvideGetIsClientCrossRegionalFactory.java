/*
 * Supplies GetIsClientCrossRegional by passing an IClientRepository to BusinessLogicModule's
 * provideGetIsClientCrossRegional. The repository provider is held from construction and queried
 * once per get() call, so nothing is resolved early.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.client.GetIsClientCrossRegional;
import com.galrelor.checkin.client.IClientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetIsClientCrossRegionalFactory implements Factory<GetIsClientCrossRegional> {
    private final Provider<IClientRepository> clientRepositoryProvider;

    public BusinessLogicModule_ProvideGetIsClientCrossRegionalFactory(
            Provider<IClientRepository> clientRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    @Override
    public GetIsClientCrossRegional get() {
        // Resolves the client repository at call time and hands it to the static provide method
        // below.
        return provideGetIsClientCrossRegional(clientRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetIsClientCrossRegionalFactory create(
            Provider<IClientRepository> clientRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetIsClientCrossRegionalFactory(clientRepositoryProvider);
    }

    public static GetIsClientCrossRegional provideGetIsClientCrossRegional(
            IClientRepository clientRepository) {
        // checkNotNullFromProvides throws NullPointerException when the module yields null;
        // otherwise the value passes through as is.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetIsClientCrossRegional(clientRepository));
    }
}
