/*
 * Magnet factory that builds the BusinessConfigurationApi through GatewayApiKt.businessGatewayApi
 * from three scope lookups: an OkHttpClient, a String and a Gson.
 */
package com.galrelor.checkin.auth;

import com.google.gson.Gson;
import com.galrelor.gateway.api.BusinessConfigurationApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class GatewayApiKtBusinessGatewayApiOkHttpClientBaseUrlGsonMagnetFactory extends InstanceFactory<BusinessConfigurationApi> {
  @Override
  public BusinessConfigurationApi create(Scope scope) {
    // Only the String carries a classifier, "gateway"; the client and Gson use an empty one, so a
    // differently classified client will not be picked up here.
    return GatewayApiKt.businessGatewayApi(scope.getSingle(OkHttpClient.class, ""), scope.getSingle(String.class, "gateway"), scope.getSingle(Gson.class, ""));
  }
  
  public static Class getType() {
    return BusinessConfigurationApi.class;
  }
}
