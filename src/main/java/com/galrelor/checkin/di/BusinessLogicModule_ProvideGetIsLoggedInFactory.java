/*
 * Produces GetIsLoggedIn from an auth repository and a location repository through
 * BusinessLogicModule's provideGetIsLoggedIn. The two providers are stored at construction, and
 * both are resolved on every get() call. The static provideGetIsLoggedIn lets code that already
 * holds both repositories build the result without any providers.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.ILocationRepository;
import com.galrelor.checkin.login.GetIsLoggedIn;
import com.galrelor.checkin.login.IAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetIsLoggedInFactory implements Factory<GetIsLoggedIn> {
    private final Provider<IAuthRepository> authRepositoryProvider;

    private final Provider<ILocationRepository> locationRepositoryProvider;

    public BusinessLogicModule_ProvideGetIsLoggedInFactory(
            Provider<IAuthRepository> authRepositoryProvider,
            Provider<ILocationRepository> locationRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public GetIsLoggedIn get() {
        // Left-to-right argument evaluation queries the auth repository provider first, then the
        // location one. If the auth provider throws, the location provider is never reached.
        return provideGetIsLoggedIn(authRepositoryProvider.get(), locationRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetIsLoggedInFactory create(
            Provider<IAuthRepository> authRepositoryProvider,
            Provider<ILocationRepository> locationRepositoryProvider) {
        // Same as the constructor, with the auth provider first and the location provider second.
        return new BusinessLogicModule_ProvideGetIsLoggedInFactory(authRepositoryProvider, locationRepositoryProvider);
    }

    public static GetIsLoggedIn provideGetIsLoggedIn(IAuthRepository authRepository,
                                                     ILocationRepository locationRepository) {
        // Guarantees a non-null GetIsLoggedIn by throwing NullPointerException if the module
        // returns null.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetIsLoggedIn(authRepository, locationRepository));
    }
}
