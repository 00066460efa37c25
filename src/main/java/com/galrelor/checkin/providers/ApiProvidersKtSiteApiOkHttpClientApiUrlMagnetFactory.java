/*
 * Builds SiteApi with ApiProvidersKt.siteApi from the OkHttpClient and the String, both bound as
 * "public_v5". Unlike the StaffApi, MbAuthApi and SiteSearchApi factories, it passes no Gson.
 */
package com.galrelor.checkin.providers;

import com.galrelor.checkin.soap.business.SiteApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class ApiProvidersKtSiteApiOkHttpClientApiUrlMagnetFactory
		extends InstanceFactory<SiteApi> {
    @Override
	public SiteApi create(final Scope scope) {
		final OkHttpClient okhttpclient = scope.getSingle(OkHttpClient.class,
				"public_v5");
		final String s = scope.getSingle(String.class,
				"public_v5");
		return ApiProvidersKt.siteApi(okhttpclient, s);
	}

    public static Class getType() {
		return SiteApi.class;
	}
}
