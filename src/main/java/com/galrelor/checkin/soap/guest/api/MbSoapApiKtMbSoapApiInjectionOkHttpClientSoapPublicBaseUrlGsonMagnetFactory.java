/*
 * Supplies MbSoapApi by resolving an OkHttpClient, a base URL and a Gson from the scope and
 * passing them to MbSoapApiKt.MbSoapApiInjection.
 */
package com.galrelor.checkin.soap.guest.api;

import com.google.gson.Gson;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class MbSoapApiKtMbSoapApiInjectionOkHttpClientSoapPublicBaseUrlGsonMagnetFactory extends InstanceFactory<MbSoapApi> {
  public MbSoapApiKtMbSoapApiInjectionOkHttpClientSoapPublicBaseUrlGsonMagnetFactory() {
  }

  public static Class getType() {
    return MbSoapApi.class;
  }

  @Override
  public MbSoapApi create(Scope scope) {
    // The client comes from "guest" while the URL comes from "public_v5". StaffApi reads the same
    // URL classifier but pairs it with the "public_v5" client instead.
    OkHttpClient okHttpClient = scope.getSingle(OkHttpClient.class, "guest");
    String soapPublicBaseUrl = scope.getSingle(String.class, "public_v5");
    Gson gson = scope.getSingle(Gson.class, "");
    return MbSoapApiKt.MbSoapApiInjection(okHttpClient, soapPublicBaseUrl, gson);
  }
}
