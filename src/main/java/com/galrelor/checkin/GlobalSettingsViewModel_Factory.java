/*
 * Dagger Factory that builds GlobalSettingsViewModel objects from a Provider of GetSettings. The
 * constructor and create only store the provider, while get calls the provider each time and
 * passes its result to newInstance. Because of this, every get constructs a new view model, and
 * newInstance can also be called directly with an existing GetSettings.
 */
package com.galrelor.checkin;

import com.galrelor.checkin.settings.GetSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalSettingsViewModel_Factory implements Factory<GlobalSettingsViewModel> {
  private final Provider<GetSettings> getSettingsProvider;

  public GlobalSettingsViewModel_Factory(Provider<GetSettings> getSettingsProvider) {
    this.getSettingsProvider = getSettingsProvider;
  }

  @Override
  public GlobalSettingsViewModel get() {
    return newInstance(getSettingsProvider.get());
  }

  public static GlobalSettingsViewModel_Factory create(Provider<GetSettings> getSettingsProvider) {
    return new GlobalSettingsViewModel_Factory(getSettingsProvider);
  }

  public static GlobalSettingsViewModel newInstance(GetSettings getSettings) {
    return new GlobalSettingsViewModel(getSettings);
  }
}
