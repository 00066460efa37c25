/*
 * Provides an OkHttp Interceptor for the scope, obtained from ChuckInjectionKt.chuck with the
 * unqualified Android Context binding.
 */
package com.galrelor.checkin.common;

import android.content.Context;

import magnet.internal.InstanceFactory;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public final class ChuckInjectionKtChuckContextMagnetFactory extends InstanceFactory<Interceptor> {
  @NotNull
  @Override
  public Interceptor create(@NotNull magnet.Scope scope) {
    Context component1 = scope.getSingle(Context.class, "");
    return ChuckInjectionKt.chuck(component1);
  }

  public static Class getType() {
    return Interceptor.class;
  }
}
