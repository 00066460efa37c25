/*
 * Builds the AddClientToClass object from an IClassRepository and a GetSelectedClass, each drawn
 * from its own provider, by delegating to BusinessLogicModule's provideAddClientToClass. Unlike
 * the no-input factories, this one is created with providers and builds its result on each get().
 * Its output therefore depends on whatever bindings supply the repository and the selected-class
 * lookup.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.AddClientToClass;
import com.galrelor.checkin.classlist.GetSelectedClass;
import com.galrelor.checkin.classlist.IClassRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideAddClientToClassFactory implements Factory<AddClientToClass> {
  private final Provider<IClassRepository> classRepositoryProvider;

  private final Provider<GetSelectedClass> getSelectedClassProvider;

  public BusinessLogicModule_ProvideAddClientToClassFactory(
      Provider<IClassRepository> classRepositoryProvider,
      Provider<GetSelectedClass> getSelectedClassProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.getSelectedClassProvider = getSelectedClassProvider;
  }

  @Override
  public AddClientToClass get() {
    // The repository is resolved before the selected-class lookup, and both are requested again on
    // each call. The module's result is null-checked before it is returned.
    return provideAddClientToClass(classRepositoryProvider.get(), getSelectedClassProvider.get());
  }

  public static BusinessLogicModule_ProvideAddClientToClassFactory create(
      Provider<IClassRepository> classRepositoryProvider,
      Provider<GetSelectedClass> getSelectedClassProvider) {
    return new BusinessLogicModule_ProvideAddClientToClassFactory(classRepositoryProvider, getSelectedClassProvider);
  }

  public static AddClientToClass provideAddClientToClass(IClassRepository classRepository,
      GetSelectedClass getSelectedClass) {
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideAddClientToClass(classRepository, getSelectedClass));
  }
}
