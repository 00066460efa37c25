/*
 * Provides ValidateStaffLogin from an IStaffRepository obtained through its provider on each get()
 * and passed to BusinessLogicModule.INSTANCE.provideValidateStaffLogin; a null result is rejected.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.IStaffRepository;
import com.galrelor.checkin.login.ValidateStaffLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideValidateStaffLoginFactory implements Factory<ValidateStaffLogin> {
  private final Provider<IStaffRepository> staffRepositoryProvider;

  public BusinessLogicModule_ProvideValidateStaffLoginFactory(
      Provider<IStaffRepository> staffRepositoryProvider) {
    this.staffRepositoryProvider = staffRepositoryProvider;
  }

  @Override
  public ValidateStaffLogin get() {
    // The staff repository is not held by the factory, so each call goes back to the provider.
    return provideValidateStaffLogin(staffRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvideValidateStaffLoginFactory create(
      Provider<IStaffRepository> staffRepositoryProvider) {
    return new BusinessLogicModule_ProvideValidateStaffLoginFactory(staffRepositoryProvider);
  }

  public static ValidateStaffLogin provideValidateStaffLogin(
      IStaffRepository staffRepository) {
    // Usable without providers when a repository is already at hand. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideValidateStaffLogin(staffRepository));
  }
}
