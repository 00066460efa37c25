/*
 * Supplies StaffApi by resolving an OkHttpClient and a URL string from the scope and passing both
 * to ApiProvidersKt.staffApi.
 */
package com.galrelor.checkin.providers;

import com.galrelor.checkin.soap.StaffApi;

import magnet.Scope;
import magnet.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class ApiProvidersKtStaffApiOkHttpClientApiUrlMagnetFactory extends InstanceFactory<StaffApi> {
  public ApiProvidersKtStaffApiOkHttpClientApiUrlMagnetFactory() {
  }

  public static Class getType() {
    return StaffApi.class;
  }

  @Override
  public StaffApi create(Scope scope) {
    // Both lookups use the "public_v5" classifier. This works because each lookup is keyed by type
    // as well as by classifier.
    OkHttpClient okHttpClient = scope.getSingle(OkHttpClient.class, "public_v5");
    String apiUrl = scope.getSingle(String.class, "public_v5");
    return ApiProvidersKt.staffApi(okHttpClient, apiUrl);
  }
}
