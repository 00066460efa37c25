/*
 * Builds PickASpotRepository with RepositoryProviderKt.pickASpotRepository, passing only the
 * OkHttpClient bound as "public_v5". Unlike the API factories, it looks up no String or Gson.
 */
package com.galrelor.checkin.providers;

import com.galrelor.pickaspot.domain.service.PickASpotRepository;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class RepositoryProviderKtPickASpotRepositoryOkHttpClientMagnetFactory
		extends InstanceFactory<PickASpotRepository> {
    @Override
	public PickASpotRepository create(final Scope scope) {
		final OkHttpClient okhttpclient = scope.getSingle(OkHttpClient.class,
				"public_v5");
		return RepositoryProviderKt.pickASpotRepository(okhttpclient);
	}

    public static Class getType() {
		return PickASpotRepository.class;
	}
}
