/*
 * Builds ImportClient from a client repository and a business repository by passing both to
 * BusinessLogicModule's provideImportClient. The two providers are stored at construction and
 * resolved together on each get() call. Callers that already hold both repositories can use the
 * static provideImportClient directly with the same non-null guarantee.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.client.IClientRepository;
import com.galrelor.checkin.client.ImportClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideImportClientFactory implements Factory<ImportClient> {
    private final Provider<IClientRepository> clientRepositoryProvider;

    private final Provider<IBusinessRepository> businessRepositoryProvider;

    public BusinessLogicModule_ProvideImportClientFactory(
            Provider<IClientRepository> clientRepositoryProvider,
            Provider<IBusinessRepository> businessRepositoryProvider) {
        this.clientRepositoryProvider = clientRepositoryProvider;
        this.businessRepositoryProvider = businessRepositoryProvider;
    }

    @Override
    public ImportClient get() {
        // The client repository provider is queried first and the business repository provider
        // second, following Java's left-to-right argument evaluation.
        return provideImportClient(clientRepositoryProvider.get(),
                businessRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideImportClientFactory create(
            Provider<IClientRepository> clientRepositoryProvider,
            Provider<IBusinessRepository> businessRepositoryProvider) {
        // Same as the constructor, with the client provider first and the business provider
        // second.
        return new BusinessLogicModule_ProvideImportClientFactory(clientRepositoryProvider,
                businessRepositoryProvider);
    }

    public static ImportClient provideImportClient(IClientRepository clientRepository,
            IBusinessRepository businessRepository) {
        // Rejects a null from the module with a NullPointerException so get() always returns a
        // usable ImportClient.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideImportClient(clientRepository, businessRepository));
    }
}
