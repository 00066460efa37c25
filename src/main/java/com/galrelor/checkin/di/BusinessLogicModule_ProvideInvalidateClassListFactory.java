/*
 * Builds InvalidateClassList instances for Dagger. It pulls a class repository and a visit
 * repository from their providers and hands both to BusinessLogicModule.INSTANCE. get() resolves
 * both providers again on every call, so whether the repositories are shared depends on how those
 * providers are bound.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.IClassRepository;
import com.galrelor.checkin.classlist.InvalidateClassList;
import com.galrelor.checkin.client.IVisitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideInvalidateClassListFactory implements Factory<InvalidateClassList> {
  private final Provider<IClassRepository> classRepositoryProvider;

  private final Provider<IVisitRepository> visitRepositoryProvider;

  public BusinessLogicModule_ProvideInvalidateClassListFactory(
      Provider<IClassRepository> classRepositoryProvider,
      Provider<IVisitRepository> visitRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
  }

  @Override
  public InvalidateClassList get() {
    // Argument order must match the module method's parameter list: class repository first, then
    // visit repository.
    return provideInvalidateClassList(classRepositoryProvider.get(), visitRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvideInvalidateClassListFactory create(
      Provider<IClassRepository> classRepositoryProvider,
      Provider<IVisitRepository> visitRepositoryProvider) {
    return new BusinessLogicModule_ProvideInvalidateClassListFactory(classRepositoryProvider,visitRepositoryProvider);
  }

  public static InvalidateClassList provideInvalidateClassList(IClassRepository classRepository,
      IVisitRepository visitRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideInvalidateClassList(classRepository,visitRepository));
  }
}
