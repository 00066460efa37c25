/*
 * Builds the gateway ClientApi from three scope lookups and passes them to
 * ClientApiKt.gatewayClientApi: an OkHttpClient qualified "public_v5", a String base URL qualified
 * "gateway" and the default Gson.
 */
package com.galrelor.checkin.clients;

import com.google.gson.Gson;
import com.galrelor.gateway.api.ClientApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class ClientApiKtGatewayClientApiOkHttpClientBaseUrlGsonMagnetFactory extends InstanceFactory<ClientApi> {
  @NotNull
  @Override
  public ClientApi create(@NotNull Scope scope) {
    OkHttpClient component1 = scope.getSingle(OkHttpClient.class, "public_v5");
    // Several String bindings exist, such as base URLs and headers, so the "gateway" classifier
    // chooses which String arrives here.
    String component2 = scope.getSingle(String.class, "gateway");
    Gson component3 = scope.getSingle(Gson.class, "");
    return ClientApiKt.gatewayClientApi(component1, component2, component3);
  }

  public static Class getType() {
    return ClientApi.class;
  }
}
