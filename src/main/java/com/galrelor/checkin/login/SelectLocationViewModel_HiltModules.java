/*
 * Registers SelectLocationViewModel in two multibindings. BindsModule binds it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. The identical literal in both places keeps each set entry matched to its map entry.
 */
package com.galrelor.checkin.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectLocationViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private SelectLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrelor.checkin.login.SelectLocationViewModel")
    public abstract ViewModel binds(SelectLocationViewModel vm);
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
    @SuppressWarnings("unchecked")
    public static java.lang.String provide() {
      return "com.galrelor.checkin.login.SelectLocationViewModel";
    }
  }
}
