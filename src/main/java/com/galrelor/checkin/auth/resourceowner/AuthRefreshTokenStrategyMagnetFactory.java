/*
 * Magnet factory that supplies an AuthRefreshTokenStrategy as the RefreshTokenStrategy, wiring it
 * with an "identity" String and MbAuthApi plus two header strings.
 */
package com.galrelor.checkin.auth.resourceowner;

import com.galrelor.android.auth.okhttp.domain.interactor.param.RefreshTokenStrategy;
import com.galrelor.checkin.auth.MbAuthApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class AuthRefreshTokenStrategyMagnetFactory extends InstanceFactory<RefreshTokenStrategy> {
  @Override
  public RefreshTokenStrategy create(Scope scope) {
    // Three of the four arguments are Strings told apart only by classifier and position, so
    // reordering them would still compile but pass the wrong values.
    return new AuthRefreshTokenStrategy(scope.getSingle(String.class, "identity"), scope.getSingle(MbAuthApi.class, "identity"), scope.getSingle(String.class, "auth_header"), scope.getSingle(String.class, "user_agent_header"));
  }
  
  public static Class getType() {
    return RefreshTokenStrategy.class;
  }
}
