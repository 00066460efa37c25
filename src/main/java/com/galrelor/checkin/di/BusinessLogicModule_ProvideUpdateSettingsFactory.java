/*
 * Provides UpdateSettings by taking an ISettingsRepository from its provider and passing it to
 * BusinessLogicModule.INSTANCE.provideUpdateSettings, with null results rejected.
 */
package com.galrelor.checkin.di;

import com.galrelor.checkin.settings.ISettingsRepository;
import com.galrelor.checkin.settings.UpdateSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLogicModule_ProvideUpdateSettingsFactory implements Factory<UpdateSettings> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public BusinessLogicModule_ProvideUpdateSettingsFactory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UpdateSettings get() {
    // Resolves the settings repository fresh for each call; any reuse comes from the provider, not
    // this factory.
    return provideUpdateSettings(settingsRepositoryProvider.get());
  }

  public static BusinessLogicModule_ProvideUpdateSettingsFactory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    // Same effect as the constructor: only the provider is stored.
    return new BusinessLogicModule_ProvideUpdateSettingsFactory(settingsRepositoryProvider);
  }

  public static UpdateSettings provideUpdateSettings(ISettingsRepository settingsRepository) {
    // checkNotNullFromProvides raises NullPointerException if provideUpdateSettings returns null.
    return Preconditions.checkNotNullFromProvides(BusinessLogicModule.INSTANCE.provideUpdateSettings(settingsRepository));
  }
}
