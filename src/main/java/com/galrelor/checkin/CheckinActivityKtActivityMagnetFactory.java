/*
 * Magnet factory for CheckinActivity: create ignores the scope and returns
 * CheckinActivityKt.activity(), and getType reports CheckinActivity as the type it supplies.
 */
package com.galrelor.checkin;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class CheckinActivityKtActivityMagnetFactory extends InstanceFactory<CheckinActivity> {
  @Override
  public CheckinActivity create(Scope scope) {
    return CheckinActivityKt.activity();
  }
  
  public static Class getType() {
    return CheckinActivity.class;
  }
}
