/*
 * Creates a GetAuthorizationRequest around the scope's GetAuthorizationServiceConfiguration. It is
 * the middle link of the chain that runs from configuration to request to OpenID intent and ends
 * in GetAuthCode.
 */
package com.galrelor.checkin.login.webauth;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class GetAuthorizationRequestMagnetFactory
        extends InstanceFactory<GetAuthorizationRequest> {
    @Override
    public GetAuthorizationRequest create(final Scope scope) {
        // The configuration is built by its own factory, which needs a ConnectionBuilder.
        final GetAuthorizationServiceConfiguration getauthorizationserviceconfiguration = scope.<GetAuthorizationServiceConfiguration>getSingle(GetAuthorizationServiceConfiguration.class,
                "");
        return new GetAuthorizationRequest(getauthorizationserviceconfiguration);
    }

    public static Class getType() {
        return GetAuthorizationRequest.class;
    }
}
