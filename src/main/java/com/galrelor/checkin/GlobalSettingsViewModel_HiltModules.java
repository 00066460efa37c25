/*
 * Registers GlobalSettingsViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule puts the view model into a
 * ViewModel map under that same string key. Private constructors stop both holder classes from
 * being instantiated.
 */
package com.galrelor.checkin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlobalSettingsViewModel_HiltModules {
  private GlobalSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey on BindsModule.binds, since both name the
      // same view model entry.
      return "com.galrelor.checkin.GlobalSettingsViewModel";
    }
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrelor.checkin.GlobalSettingsViewModel")
    public abstract ViewModel binds(GlobalSettingsViewModel vm);
  }
}
