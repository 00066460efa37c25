/*
 * Supplies the Interceptor returned by the argument-free
 * AuthInterceptorsKt.soapPrefixingInterceptor, so create never reads the scope.
 */
package com.galrelor.checkin.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.Interceptor;

public final class AuthInterceptorsKtSoapPrefixingInterceptorMagnetFactory
		extends InstanceFactory<Interceptor> {

    @Override
	public Interceptor create(final Scope scope) {
		return AuthInterceptorsKt.soapPrefixingInterceptor();
	}

    public static Class getType() {
		return Interceptor.class;
	}
}
