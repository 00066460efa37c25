/*
 * Builds SiteSearchApi with ApiProvidersKt.siteSearchApi from an OkHttpClient, the "public_v5"
 * String and the scope's Gson.
 */
package com.galrelor.checkin.providers;

import com.google.gson.Gson;
import com.galrelor.checkin.businesslist.SiteSearchApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class ApiProvidersKtSiteSearchApiOkHttpClientBaseUrlGsonMagnetFactory
		extends InstanceFactory<SiteSearchApi> {
    @Override
	public SiteSearchApi create(final Scope scope) {
		// The client lookup uses a different classifier from the String lookup. SiteApi and
		// ClassApi instead take both values from "public_v5", so changing the "public_v5" client
		// binding leaves this client untouched.
		final OkHttpClient okhttpclient = scope.getSingle(OkHttpClient.class,
				"");
		final String s = scope.getSingle(String.class,
				"public_v5");
		final Gson gson = scope.getSingle(Gson.class,
				"");
		return ApiProvidersKt.siteSearchApi(okhttpclient, s, gson);
	}

    public static Class getType() {
		return SiteSearchApi.class;
	}
}
