/*
 * Builds the gateway StaffApi with ApiProvidersKt.gatewayStaffApi from three scoped values: the
 * "public_v5" OkHttpClient, the String bound as "gateway" and the shared Gson.
 */
package com.galrelor.checkin.providers;

import com.google.gson.Gson;
import com.galrelor.gateway.api.StaffApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class ApiProvidersKtGatewayStaffApiOkHttpClientBaseUrlGsonMagnetFactory
        extends InstanceFactory<StaffApi> {
    @Override
    public StaffApi create(final Scope scope) {
        final OkHttpClient okhttpclient = scope.getSingle(OkHttpClient.class,
                "public_v5");
        // The client and the String use different classifiers. The gateway API reuses the
        // "public_v5" client, while its String comes from the "gateway" binding.
        final String s = scope.getSingle(String.class,
                "gateway");
        final Gson gson = scope.getSingle(Gson.class,
                "");
        return ApiProvidersKt.gatewayStaffApi(okhttpclient, s, gson);
    }

    public static Class getType() {
        return StaffApi.class;
    }
}
