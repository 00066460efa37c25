/*
 * Creates GetUniversalCustomerAccount from an IUniversalAccountRepository by delegating to
 * BusinessLogicModule's provideGetUniversalCustomerAccount. The repository provider is kept from
 * construction and resolved once on each get() call, so a problem building the repository surfaces
 * only when a GetUniversalCustomerAccount is actually requested.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.login.GetUniversalCustomerAccount;
import com.galrelor.checkin.login.IUniversalAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetUniversalCustomerAccountFactory implements Factory<GetUniversalCustomerAccount> {
    private final Provider<IUniversalAccountRepository> universalAccountRepositoryProvider;

    public BusinessLogicModule_ProvideGetUniversalCustomerAccountFactory(
            Provider<IUniversalAccountRepository> universalAccountRepositoryProvider) {
        this.universalAccountRepositoryProvider = universalAccountRepositoryProvider;
    }

    @Override
    public GetUniversalCustomerAccount get() {
        // Looks up the repository now and passes it to the static method so the null check applies
        // on this path as well.
        return provideGetUniversalCustomerAccount(universalAccountRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetUniversalCustomerAccountFactory create(
            Provider<IUniversalAccountRepository> universalAccountRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetUniversalCustomerAccountFactory(universalAccountRepositoryProvider);
    }

    public static GetUniversalCustomerAccount provideGetUniversalCustomerAccount(
            IUniversalAccountRepository universalAccountRepository) {
        // A null result from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetUniversalCustomerAccount(universalAccountRepository));
    }
}
