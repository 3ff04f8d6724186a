/*
 * Supplies the fully qualified class name of SuperBoxSettingsChangeViewModel as a Dagger String
 * binding.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange;

import dagger.Module;
import dagger.Provides;

@Module
public final class SuperBoxSettingsChangeViewModel_HiltModules$KeyModule {
  private SuperBoxSettingsChangeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a fixed literal, so it does not follow a rename or move of the class.
    return "com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange.SuperBoxSettingsChangeViewModel";
  }
}
