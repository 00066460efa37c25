/*
 * Builds a Reauthenticator by taking the single CheckinActivity from the scope and passing it to
 * the constructor.
 */
package com.galrelor.checkin.login;

import com.galrelor.checkin.CheckinActivity;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class ReauthenticatorMagnetFactory extends InstanceFactory<IReauthenticator> {

	@Override
	public IReauthenticator create(final Scope scope) {
		final CheckinActivity checkinactivity = scope.getSingle(CheckinActivity.class,
				"");
		return new Reauthenticator(checkinactivity);
	}

	/**
	 * Returns the IReauthenticator interface, not the concrete Reauthenticator that create builds.
	 */
	public static Class getType() {
		return IReauthenticator.class;
	}

}
