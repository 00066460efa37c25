/*
 * Builds ClassApi with ApiProvidersKt.soapClassApi from the OkHttpClient and the String, both
 * bound as "public_v5". This is the same pair SiteApi uses, with no Gson.
 */
package com.galrelor.checkin.providers;

import com.galrelor.checkin.soap.classes.ClassApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class ApiProvidersKtSoapClassApiOkHttpClientApiUrlMagnetFactory
		extends InstanceFactory<ClassApi> {
    @Override
	public ClassApi create(final Scope scope) {
		final OkHttpClient okhttpclient = scope.getSingle(OkHttpClient.class,
				"public_v5");
		final String s = scope.getSingle(String.class,
				"public_v5");
		return ApiProvidersKt.soapClassApi(okhttpclient, s);
	}

    public static Class getType() {
		return ClassApi.class;
	}
}
