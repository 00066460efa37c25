/*
 * Provides PickClass built from an IClassStorage, which is read from its provider at each get()
 * and handed to BusinessLogicModule.INSTANCE.providePickClass.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.IClassStorage;
import com.galrelor.checkin.classlist.PickClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvidePickClassFactory implements Factory<PickClass> {
  private final Provider<IClassStorage> classStorageProvider;

  public BusinessLogicModule_ProvidePickClassFactory(Provider<IClassStorage> classStorageProvider) {
    this.classStorageProvider = classStorageProvider;
  }

  @Override
  public PickClass get() {
    return providePickClass(classStorageProvider.get());
  }

  public static BusinessLogicModule_ProvidePickClassFactory create(
      Provider<IClassStorage> classStorageProvider) {
    // Stores the provider without calling it, so creating the factory never touches class storage.
    return new BusinessLogicModule_ProvidePickClassFactory(classStorageProvider);
  }

  public static PickClass providePickClass(IClassStorage classStorage) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.providePickClass(classStorage));
  }
}
