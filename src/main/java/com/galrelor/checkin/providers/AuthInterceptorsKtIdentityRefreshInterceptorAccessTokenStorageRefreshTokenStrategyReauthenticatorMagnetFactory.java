/*
 * Creates the identity refresh Interceptor with AuthInterceptorsKt.identityRefreshInterceptor. It
 * combines three scoped pieces: the "identity" AccessTokenStorage, the "identity"
 * RefreshTokenStrategy and an IReauthenticator.
 */
package com.galrelor.checkin.providers;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenStrategy;
import com.galrelor.checkin.login.IReauthenticator;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.Interceptor;

public final class AuthInterceptorsKtIdentityRefreshInterceptorAccessTokenStorageRefreshTokenStrategyReauthenticatorMagnetFactory
        extends InstanceFactory<Interceptor> {
    @Override
    public Interceptor create(final Scope scope) {
        final AccessTokenStorage accesstokenstorage = scope.getSingle(AccessTokenStorage.class,
                "identity");
        final RefreshTokenStrategy refreshtokenstrategy = scope.getSingle(RefreshTokenStrategy.class,
                "identity");
        // If ReauthenticatorMagnetFactory serves this lookup, building the interceptor also needs
        // a CheckinActivity in the scope, because that factory takes one for its Reauthenticator.
        final IReauthenticator ireauthenticator = scope.getSingle(IReauthenticator.class,
                "");
        return AuthInterceptorsKt.identityRefreshInterceptor(accesstokenstorage, refreshtokenstrategy, ireauthenticator);
    }

    public static Class getType() {
        return Interceptor.class;
    }
}
