/*
 * Magnet factory that supplies a Context by calling CheckinApplicationKt.context(); it reads
 * nothing from the scope, and getType reports Context as the bound type.
 */
package com.galrelor.checkin;

import android.content.Context;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class CheckinApplicationKtContextMagnetFactory extends InstanceFactory<Context> {
  @Override
  public Context create(Scope scope) {
    return CheckinApplicationKt.context();
  }
  
  public static Class getType() {
    return Context.class;
  }
}
