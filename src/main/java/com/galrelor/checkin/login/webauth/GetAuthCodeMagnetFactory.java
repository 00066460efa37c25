/*
 * Creates a GetAuthCode around the scope's GetOpenIdAuthIntent. Resolving it therefore also
 * resolves the intent's own chain: authorization request, then service configuration.
 */
package com.galrelor.checkin.login.webauth;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class GetAuthCodeMagnetFactory extends InstanceFactory<GetAuthCode> {

	@Override
	public GetAuthCode create(final Scope scope) {
		final GetOpenIdAuthIntent getopenidauthintent = scope.<GetOpenIdAuthIntent>getSingle(GetOpenIdAuthIntent.class,
				"");
		return new GetAuthCode(getopenidauthintent);
	}

	public static Class getType() {
		return GetAuthCode.class;
	}

}
