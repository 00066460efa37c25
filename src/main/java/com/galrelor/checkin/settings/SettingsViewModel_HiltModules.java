/*
 * Hilt modules that register SettingsViewModel: BindsModule puts it into a ViewModel map under its
 * class name, and KeyModule adds that same name to a set of keys.
 */
package com.galrelor.checkin.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrelor.checkin.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above exactly, or the key set and the ViewModel map fall out of
      // step.
      return "com.galrelor.checkin.settings.SettingsViewModel";
    }
  }
}
