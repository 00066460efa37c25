/*
 * Creates a GetOpenIdAuthIntent from the scope's GetAuthorizationRequest. GetAuthCodeMagnetFactory
 * uses the result, so this step sits between the request step and the auth-code step.
 */
package com.galrelor.checkin.login.webauth;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class GetOpenIdAuthIntentMagnetFactory extends InstanceFactory<GetOpenIdAuthIntent> {

	@Override
	public GetOpenIdAuthIntent create(final Scope scope) {
		final GetAuthorizationRequest getauthorizationrequest = scope.<GetAuthorizationRequest>getSingle(
				GetAuthorizationRequest.class, "");
		return new GetOpenIdAuthIntent(getauthorizationrequest);
	}

	public static Class getType() {
		return GetOpenIdAuthIntent.class;
	}

}
