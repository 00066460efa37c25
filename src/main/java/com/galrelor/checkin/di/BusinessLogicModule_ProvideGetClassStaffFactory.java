/*
 * Creates GetClassStaff from an IStaffRepository by forwarding to BusinessLogicModule's
 * provideGetClassStaff. The repository is looked up from its provider on each get() call.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.GetClassStaff;
import com.galrelor.checkin.classlist.IStaffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetClassStaffFactory implements Factory<GetClassStaff> {
    private final Provider<IStaffRepository> staffRepositoryProvider;

    public BusinessLogicModule_ProvideGetClassStaffFactory(
            Provider<IStaffRepository> staffRepositoryProvider) {
        this.staffRepositoryProvider = staffRepositoryProvider;
    }

    @Override
    public GetClassStaff get() {
        return provideGetClassStaff(staffRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetClassStaffFactory create(
            Provider<IStaffRepository> staffRepositoryProvider) {
        // Static entry point equivalent to the constructor.
        return new BusinessLogicModule_ProvideGetClassStaffFactory(staffRepositoryProvider);
    }

    public static GetClassStaff provideGetClassStaff(IStaffRepository staffRepository) {
        // The module's result is returned unchanged when it is non-null; a null triggers a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetClassStaff(staffRepository));
    }
}
