/*
 * Produces GetClassList from a class repository and a settings repository through
 * BusinessLogicModule's provideGetClassList. Both providers are kept from construction and
 * resolved together on each get() call, so the two repositories are always fetched as a pair right
 * before the module method runs.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.classlist.GetClassList;
import com.galrelor.checkin.classlist.IClassRepository;
import com.galrelor.checkin.settings.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetClassListFactory implements Factory<GetClassList> {
    private final Provider<IClassRepository> classRepositoryProvider;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    public BusinessLogicModule_ProvideGetClassListFactory(
            Provider<IClassRepository> classRepositoryProvider,
            Provider<ISettingsRepository> settingsRepositoryProvider) {
        this.classRepositoryProvider = classRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public GetClassList get() {
        // The class repository provider is queried before the settings provider because Java
        // evaluates arguments left to right. An exception from the first means the second is never
        // asked.
        return provideGetClassList(classRepositoryProvider.get(), settingsRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetClassListFactory create(
            Provider<IClassRepository> classRepositoryProvider,
            Provider<ISettingsRepository> settingsRepositoryProvider) {
        // Equivalent to the constructor; the argument order, class repository then settings
        // repository, is the same.
        return new BusinessLogicModule_ProvideGetClassListFactory(classRepositoryProvider, settingsRepositoryProvider);
    }

    public static GetClassList provideGetClassList(IClassRepository classRepository,
                                                   ISettingsRepository settingsRepository) {
        // Rejects a null from the module with a NullPointerException instead of passing it on.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetClassList(classRepository, settingsRepository));
    }
}
