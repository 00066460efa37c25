/*
 * Registers CheckedInViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its class name string, and
 * KeyModule adds that same string to a set of keys.
 */
package com.galrelor.checkin.classes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckedInViewModel_HiltModules {
  private CheckedInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrelor.checkin.classes.CheckedInViewModel")
    public abstract ViewModel binds(CheckedInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on binds, tying the set entry to the map entry.
      return "com.galrelor.checkin.classes.CheckedInViewModel";
    }
  }
}
