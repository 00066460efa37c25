/*
 * Provides an AccessTokenStorage by delegating to
 * AccessTokenStorageProviderKt.guestAccessTokenStorage(). The scope argument is unused, so every
 * detail of the storage comes from that provider function.
 */
package com.galrelor.checkin.providers;

import com.galrelor.android.auth.okhttp.domain.interactor.param.AccessTokenStorage;

import magnet.Scope;
import magnet.internal.InstanceFactory;

public final class AccessTokenStorageProviderKtGuestAccessTokenStorageMagnetFactory extends InstanceFactory<AccessTokenStorage> {
  public AccessTokenStorageProviderKtGuestAccessTokenStorageMagnetFactory() {
  }

  public static Class getType() {
    return AccessTokenStorage.class;
  }

  @Override
  public AccessTokenStorage create(Scope scope) {
    return AccessTokenStorageProviderKt.guestAccessTokenStorage();
  }
}
