/*
 * Supplies the fully qualified class name of SuperBoxSettingsMenuViewModel as a Dagger String
 * binding.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu;

import dagger.Module;
import dagger.Provides;

@Module
public final class SuperBoxSettingsMenuViewModel_HiltModules$KeyModule {
  private SuperBoxSettingsMenuViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // This is a fixed literal, so it does not follow a rename or move of the class.
    return "com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsmenu.SuperBoxSettingsMenuViewModel";
  }
}
