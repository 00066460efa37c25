/*
 * Registers ClientListViewModel for Hilt view model lookup. BindsModule adds it to a map of
 * ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.galrelor.checkin.clientlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClientListViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @IntoMap
    @Binds
    @StringKey("com.galrelor.checkin.clientlist.ClientListViewModel")
    public abstract ViewModel binds(ClientListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoSet
    @Provides
    public static String provide() {
      // Same string as the StringKey on binds above; the two must stay identical.
      return "com.galrelor.checkin.clientlist.ClientListViewModel";
    }
  }

  private ClientListViewModel_HiltModules() {
  }
}
