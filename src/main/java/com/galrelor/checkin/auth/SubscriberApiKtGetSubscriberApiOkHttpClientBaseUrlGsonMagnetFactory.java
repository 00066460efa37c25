/*
 * Magnet factory that builds the SubscriberApi via SubscriberApiKt.getSubscriberApi from an
 * OkHttpClient, a String and a Gson resolved in the scope.
 */
package com.galrelor.checkin.auth;

import com.google.gson.Gson;
import com.galrelor.subscriber.api.SubscriberApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class SubscriberApiKtGetSubscriberApiOkHttpClientBaseUrlGsonMagnetFactory extends InstanceFactory<SubscriberApi> {
  @Override
  public SubscriberApi create(Scope scope) {
    // Unlike the gateway factory, the client is the one classified "identity" and the String is
    // the one classified "public_v5"; Gson has an empty classifier.
    return SubscriberApiKt.getSubscriberApi(scope.getSingle(OkHttpClient.class, "identity"), scope.getSingle(String.class, "public_v5"), scope.getSingle(Gson.class, ""));
  }
  
  public static Class getType() {
    return SubscriberApi.class;
  }
}
