/*
 * Returns the client made by OkHttpClientsKt.identityOkHttpClient(), taking nothing from the
 * scope. Its getType matches the auth and soap client factories.
 */
package com.galrelor.checkin.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class OkHttpClientsKtIdentityOkHttpClientMagnetFactory
		extends InstanceFactory<OkHttpClient> {

	@Override
	public OkHttpClient create(final Scope scope) {
		return OkHttpClientsKt.identityOkHttpClient();
	}

	public static Class getType() {
		return OkHttpClient.class;
	}

}
