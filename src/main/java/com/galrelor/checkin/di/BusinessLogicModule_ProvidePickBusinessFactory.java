/*
 * Provides PickBusiness by fetching an IBusinessRepository from its provider and passing it to
 * BusinessLogicModule.INSTANCE.providePickBusiness, rejecting a null result.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.businesslist.IBusinessRepository;
import com.galrelor.checkin.businesslist.PickBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvidePickBusinessFactory implements Factory<PickBusiness> {
  private final Provider<IBusinessRepository> businessRepositoryProvider;

  public BusinessLogicModule_ProvidePickBusinessFactory(
      Provider<IBusinessRepository> businessRepositoryProvider) {
    // Only the provider is kept; the repository itself is not requested until get() runs.
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public PickBusiness get() {
    return providePickBusiness(businessRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvidePickBusinessFactory create(
      Provider<IBusinessRepository> businessRepositoryProvider) {
    return new BusinessLogicModule_ProvidePickBusinessFactory(businessRepositoryProvider);
  }

  public static PickBusiness providePickBusiness(IBusinessRepository businessRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // either yields a non-null PickBusiness or fails.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.providePickBusiness(businessRepository));
  }
}
