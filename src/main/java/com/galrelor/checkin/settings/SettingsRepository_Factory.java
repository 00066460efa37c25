/*
 * Dagger factory that builds a SettingsRepository over an ISettingsStorage; get() asks the
 * provider for the storage and passes it to newInstance, so every call creates a new repository.
 */
package com.galrelor.checkin.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<ISettingsStorage> settingsStorageProvider;

  public SettingsRepository_Factory(Provider<ISettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(settingsStorageProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<ISettingsStorage> settingsStorageProvider) {
    return new SettingsRepository_Factory(settingsStorageProvider);
  }

  /**
   * Accepts the interface, so any ISettingsStorage implementation can be passed in directly.
   */
  public static SettingsRepository newInstance(ISettingsStorage settingsStorage) {
    return new SettingsRepository(settingsStorage);
  }
}
