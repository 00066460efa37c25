/*
 * Builds MbAuthApi with ApiProvidersKt.mbAuthApi from the "identity" OkHttpClient, the "identity"
 * String and the scope's Gson.
 */
package com.galrelor.checkin.providers;

import com.google.gson.Gson;
import com.galrelor.checkin.auth.MbAuthApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class ApiProvidersKtMbAuthApiOkHttpClientAuthUrlGsonMagnetFactory
        extends InstanceFactory<MbAuthApi> {
    @Override
    public MbAuthApi create(final Scope scope) {
        // The "identity" classifier also marks the auth repository, the access-token storage and
        // the refresh strategy that other factories here request.
        final OkHttpClient okhttpclient = scope.getSingle(OkHttpClient.class,
                "identity");
        final String s = scope.getSingle(String.class,
                "identity");
        final Gson gson = scope.getSingle(Gson.class,
                "");
        return ApiProvidersKt.mbAuthApi(okhttpclient, s, gson);
    }

    public static Class getType() {
        return MbAuthApi.class;
    }
}
