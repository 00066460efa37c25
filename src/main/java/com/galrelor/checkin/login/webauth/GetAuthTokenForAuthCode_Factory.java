/*
 * Dagger factory for GetAuthTokenForAuthCode, which takes no dependencies, so one shared factory
 * serves every request while each get() still constructs a new GetAuthTokenForAuthCode.
 */
package com.galrelor.checkin.login.webauth;

import dagger.internal.Factory;

public final class GetAuthTokenForAuthCode_Factory implements Factory<GetAuthTokenForAuthCode> {
  @Override
  public GetAuthTokenForAuthCode get() {
    return newInstance();
  }

  public static GetAuthTokenForAuthCode_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAuthTokenForAuthCode newInstance() {
    return new GetAuthTokenForAuthCode();
  }

  /**
   * The holder class creates the single factory only when create() first touches it, using JVM
   * class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final GetAuthTokenForAuthCode_Factory INSTANCE = new GetAuthTokenForAuthCode_Factory();
  }
}
