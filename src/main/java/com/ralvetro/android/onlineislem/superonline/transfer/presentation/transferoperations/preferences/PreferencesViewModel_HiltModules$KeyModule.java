/*
 * Returns PreferencesViewModel's fully qualified class name as a String from a static @Provides
 * method; the private constructor stops anyone creating the module.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences;

import dagger.Module;
import dagger.Provides;

@Module
public final class PreferencesViewModel_HiltModules$KeyModule {
  private PreferencesViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences.PreferencesViewModel";
  }
}
