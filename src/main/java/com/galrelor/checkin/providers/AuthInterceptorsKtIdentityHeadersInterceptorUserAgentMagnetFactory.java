/*
 * Produces an OkHttp Interceptor from AuthInterceptorsKt.identityHeadersInterceptor, passing it
 * the String bound as "user_agent_header".
 */
package com.galrelor.checkin.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.Interceptor;

public final class AuthInterceptorsKtIdentityHeadersInterceptorUserAgentMagnetFactory
        extends InstanceFactory<Interceptor> {
    @Override
    public Interceptor create(final Scope scope) {
        final String s = scope.getSingle(String.class,
                "user_agent_header");
        return AuthInterceptorsKt.identityHeadersInterceptor(s);
    }

    /**
     * Three factories here return Interceptor from getType, so this value alone does not tell them
     * apart.
     */
    public static Class getType() {
        return Interceptor.class;
    }
}
