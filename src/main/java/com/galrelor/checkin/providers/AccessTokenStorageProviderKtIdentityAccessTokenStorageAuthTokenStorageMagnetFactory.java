/*
 * Wraps the scope's IAuthTokenStorage as the auth library's AccessTokenStorage. The scope supplies
 * the storage, and the Kotlin provider function does the conversion.
 */
package com.galrelor.checkin.providers;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;
import com.galrelor.checkin.login.IAuthTokenStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class AccessTokenStorageProviderKtIdentityAccessTokenStorageAuthTokenStorageMagnetFactory
        extends InstanceFactory<AccessTokenStorage> {
    @Override
    public AccessTokenStorage create(final Scope scope) {
        final IAuthTokenStorage iauthtokenstorage = scope.getSingle(IAuthTokenStorage.class,
                "");
        // AccessTokenStorageProviderKt follows Kotlin's naming for a class that holds a file's
        // top-level functions, so identityAccessTokenStorage is a plain static call.
        return AccessTokenStorageProviderKt.identityAccessTokenStorage(iauthtokenstorage);
    }

    public static Class getType() {
        return AccessTokenStorage.class;
    }
}
