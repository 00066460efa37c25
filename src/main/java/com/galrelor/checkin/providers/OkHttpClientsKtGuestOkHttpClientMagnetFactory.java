/*
 * Provides an OkHttpClient by delegating to OkHttpClientsKt.guestOkHttpClient(). It reads nothing
 * from the scope, so the client's setup lives entirely in that function.
 */
package com.galrelor.checkin.providers;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class OkHttpClientsKtGuestOkHttpClientMagnetFactory extends InstanceFactory<OkHttpClient> {
  public OkHttpClientsKtGuestOkHttpClientMagnetFactory() {
  }

  public static Class getType() {
    return OkHttpClient.class;
  }

  @Override
  public OkHttpClient create(Scope scope) {
    return OkHttpClientsKt.guestOkHttpClient();
  }
}
