/*
 * Assembles StartWebAuthorization from four collaborators in the scope: the auth-code step, the
 * code-for-token exchange, an auth repository and the selected-business lookup. The first two are
 * made by the other webauth factories, so this object sits at the top of the whole web login
 * chain.
 */
package com.galrelor.checkin.login.webauth;

import com.galrelor.checkin.businesslist.GetSelectedBusiness;
import com.galrelor.checkin.login.IAuthRepository;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class StartWebAuthorizationMagnetFactory extends InstanceFactory<StartWebAuthorization> {

	@Override
	public StartWebAuthorization create(final Scope scope) {
		final GetAuthCode getauthcode = scope.<GetAuthCode>getSingle(GetAuthCode.class, "");
		final GetAuthTokenForAuthCode getauthtokenforauthcode = scope.<GetAuthTokenForAuthCode>getSingle(
				GetAuthTokenForAuthCode.class, "");
		// The repository is the only one of the four lookups made under the "identity" classifier,
		// the same one the identity API and interceptor factories use.
		final IAuthRepository iauthrepository = scope.<IAuthRepository>getSingle(IAuthRepository.class, "identity");
		final GetSelectedBusiness getselectedbusiness = scope.<GetSelectedBusiness>getSingle(GetSelectedBusiness.class,
				"");
		return new StartWebAuthorization(getauthcode, getauthtokenforauthcode, iauthrepository, getselectedbusiness);
	}

	public static Class getType() {
		return StartWebAuthorization.class;
	}

}
