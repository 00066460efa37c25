/*
 * Provides PickClient from an IClientStorage: get() asks the storage provider for a value and
 * passes it to BusinessLogicModule.INSTANCE.providePickClient, whose result must not be null.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.client.IClientStorage;
import com.galrelor.checkin.client.PickClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvidePickClientFactory implements Factory<PickClient> {
  private final Provider<IClientStorage> clientStorageProvider;

  public BusinessLogicModule_ProvidePickClientFactory(
      Provider<IClientStorage> clientStorageProvider) {
    this.clientStorageProvider = clientStorageProvider;
  }

  @Override
  public PickClient get() {
    // Storage is requested on every call rather than cached in this factory.
    return providePickClient(clientStorageProvider.get());
  }

  public static BusinessLogicModule_ProvidePickClientFactory create(
      Provider<IClientStorage> clientStorageProvider) {
    return new BusinessLogicModule_ProvidePickClientFactory(clientStorageProvider);
  }

  public static PickClient providePickClient(IClientStorage clientStorage) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.providePickClient(clientStorage));
  }
}
