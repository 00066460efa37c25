/*
 * Produces GetUser from an IUserRepository through BusinessLogicModule's provideGetUser. The
 * repository provider is stored at construction and queried on each get() call.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.login.GetUser;
import com.galrelor.checkin.login.IUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetUserFactory implements Factory<GetUser> {
    private final Provider<IUserRepository> userRepositoryProvider;

    public BusinessLogicModule_ProvideGetUserFactory(
            Provider<IUserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetUser get() {
        // Each call resolves the user repository again before building the result.
        return provideGetUser(userRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetUserFactory create(
            Provider<IUserRepository> userRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetUserFactory(userRepositoryProvider);
    }

    public static GetUser provideGetUser(IUserRepository userRepository) {
        // Throws NullPointerException if the module returns null instead of returning it.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetUser(userRepository));
    }
}
