/*
 * Dagger module providing the fully qualified SubSettingsViewModel class name as a String, read by
 * its key factory.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings;

import dagger.Provides;

@dagger.Module
public final class SubSettingsViewModel_HiltModules$KeyModule {
  private SubSettingsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {

    return "com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.SubSettingsViewModel";
  }
}
