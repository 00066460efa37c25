/*
 * Produces GetSelectedClient from an IClientStorage through BusinessLogicModule's
 * provideGetSelectedClient. The storage provider is held from construction and resolved each time
 * get() is called.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.client.GetSelectedClient;
import com.galrelor.checkin.client.IClientStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetSelectedClientFactory implements Factory<GetSelectedClient> {
    private final Provider<IClientStorage> clientStorageProvider;

    public BusinessLogicModule_ProvideGetSelectedClientFactory(
            Provider<IClientStorage> clientStorageProvider) {
        this.clientStorageProvider = clientStorageProvider;
    }

    @Override
    public GetSelectedClient get() {
        // Queries the storage provider afresh and forwards the result to the static provide
        // method.
        return provideGetSelectedClient(clientStorageProvider.get());
    }

    public static BusinessLogicModule_ProvideGetSelectedClientFactory create(
            Provider<IClientStorage> clientStorageProvider) {
        return new BusinessLogicModule_ProvideGetSelectedClientFactory(clientStorageProvider);
    }

    public static GetSelectedClient provideGetSelectedClient(IClientStorage clientStorage) {
        // A null from the module is rejected with a NullPointerException rather than returned to
        // the caller.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetSelectedClient(clientStorage));
    }
}
