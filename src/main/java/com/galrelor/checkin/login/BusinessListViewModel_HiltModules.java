/*
 * Registers BusinessListViewModel in two multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings. Because both use the identical literal, each name in the key set matches the map entry
 * it belongs to.
 */
package com.galrelor.checkin.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BusinessListViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private BusinessListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galrelor.checkin.login.BusinessListViewModel")
    public abstract ViewModel binds(BusinessListViewModel vm);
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
      return "com.galrelor.checkin.login.BusinessListViewModel";
    }
  }
}
