/*
 * Provides SignClientInToClass from an IClassRepository, resolved through its provider on every
 * get() and passed to BusinessLogicModule.INSTANCE.provideSignClientInToClass.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.IClassRepository;
import com.galrelor.checkin.client.SignClientInToClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideSignClientInToClassFactory implements Factory<SignClientInToClass> {
  private final Provider<IClassRepository> classRepositoryProvider;

  public BusinessLogicModule_ProvideSignClientInToClassFactory(
      Provider<IClassRepository> classRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
  }

  @Override
  public SignClientInToClass get() {
    // If the repository provider throws, the exception reaches the caller and no use case is
    // created.
    return provideSignClientInToClass(classRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvideSignClientInToClassFactory create(
      Provider<IClassRepository> classRepositoryProvider) {
    return new BusinessLogicModule_ProvideSignClientInToClassFactory(classRepositoryProvider);
  }

  public static SignClientInToClass provideSignClientInToClass(
      IClassRepository classRepository) {
    // Throws NullPointerException when the module method yields null, so a returned
    // SignClientInToClass is never null.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideSignClientInToClass(classRepository));
  }
}
