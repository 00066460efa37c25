/*
 * Supplies BusinessConfigurationApi by resolving an OkHttpClient, a base URL string and a Gson
 * instance from the scope, then handing them to GatewayApiKt.businessGatewayApi.
 */
package com.galrelor.checkin.businesslist;

import com.google.gson.Gson;
import com.galrelor.gateway.api.BusinessConfigurationApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class GatewayApiKtBusinessGatewayApiOkHttpClientBaseUrlGsonMagnetFactory extends InstanceFactory<BusinessConfigurationApi> {
  public GatewayApiKtBusinessGatewayApiOkHttpClientBaseUrlGsonMagnetFactory() {
  }

  public static Class getType() {
    return BusinessConfigurationApi.class;
  }

  @Override
  public BusinessConfigurationApi create(Scope scope) {
    // The client and the URL use different classifiers, "guest" and "gateway", so gateway calls go
    // through the OkHttpClient registered as "guest".
    OkHttpClient okHttpClient = scope.getSingle(OkHttpClient.class, "guest");
    String baseUrl = scope.getSingle(String.class, "gateway");
    Gson gson = scope.getSingle(Gson.class, "");
    return GatewayApiKt.businessGatewayApi(okHttpClient, baseUrl, gson);
  }
}
