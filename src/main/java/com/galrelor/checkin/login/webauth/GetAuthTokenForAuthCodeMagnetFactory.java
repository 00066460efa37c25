/*
 * Creates a GetAuthTokenForAuthCode with no constructor arguments, so create never reads the
 * scope.
 */
package com.galrelor.checkin.login.webauth;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class GetAuthTokenForAuthCodeMagnetFactory
        extends InstanceFactory<GetAuthTokenForAuthCode> {
    @Override
    public GetAuthTokenForAuthCode create(final Scope scope) {
        // Each call to create returns a new instance.
        return new GetAuthTokenForAuthCode();
    }

    public static Class getType() {
        return GetAuthTokenForAuthCode.class;
    }
}
