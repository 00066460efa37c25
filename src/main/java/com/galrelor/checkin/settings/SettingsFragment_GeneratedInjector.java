/*
 * Hilt entry point through which the component injects fields into a SettingsFragment.
 */
package com.galrelor.checkin.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
