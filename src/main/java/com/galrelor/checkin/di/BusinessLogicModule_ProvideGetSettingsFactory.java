/*
 * Builds GetSettings from an ISettingsRepository by forwarding to BusinessLogicModule's
 * provideGetSettings. The repository provider is stored at construction and only asked for a value
 * when get() runs, once per call.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.settings.GetSettings;
import com.galrelor.checkin.settings.ISettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideGetSettingsFactory implements Factory<GetSettings> {
    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    public BusinessLogicModule_ProvideGetSettingsFactory(
            Provider<ISettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public GetSettings get() {
        // Resolves the settings repository at call time so nothing is built when the factory is
        // created.
        return provideGetSettings(settingsRepositoryProvider.get());
    }

    public static BusinessLogicModule_ProvideGetSettingsFactory create(
            Provider<ISettingsRepository> settingsRepositoryProvider) {
        return new BusinessLogicModule_ProvideGetSettingsFactory(settingsRepositoryProvider);
    }

    public static GetSettings provideGetSettings(ISettingsRepository settingsRepository) {
        // Throws NullPointerException if the module returns null; any other result passes through
        // unchanged.
        return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideGetSettings(settingsRepository));
    }
}
