/*
 * Creates a GetAuthorizationServiceConfiguration from an AppAuth ConnectionBuilder held in the
 * scope. This is the first link of the chain that GetAuthorizationRequest, GetOpenIdAuthIntent,
 * GetAuthCode and StartWebAuthorization build on.
 */
package com.galrelor.checkin.login.webauth;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class GetAuthorizationServiceConfigurationMagnetFactory
        extends InstanceFactory<GetAuthorizationServiceConfiguration> {
    @Override
    public GetAuthorizationServiceConfiguration create(final Scope scope) {
        // In AppAuth, ConnectionBuilder is the interface that opens HTTP connections for a given
        // Uri.
        final ConnectionBuilder connectionbuilder = scope.<ConnectionBuilder>getSingle(ConnectionBuilder.class,
                "");
        return new GetAuthorizationServiceConfiguration(connectionbuilder);
    }

    public static Class getType() {
        return GetAuthorizationServiceConfiguration.class;
    }
}
