/*
 * Provides a Gson from GsonProviderKt.gson(). The StaffApi, MbAuthApi and SiteSearchApi factories
 * each request a Gson from the scope.
 */
package com.galrelor.checkin.providers;

import com.google.gson.Gson;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class GsonProviderKtGsonMagnetFactory
		extends InstanceFactory<Gson> {

	@Override
	public Gson create(final Scope scope) {
		return GsonProviderKt.gson();
	}

	public static Class getType() {
		return Gson.class;
	}

}
