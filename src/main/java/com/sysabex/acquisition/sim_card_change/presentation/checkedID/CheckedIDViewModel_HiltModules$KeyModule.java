package com.sysabex.acquisition.sim_card_change.presentation.checkedID;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fully qualified class name of CheckedIDViewModel as its string key.
 **/
@Module
public final class CheckedIDViewModel_HiltModules$KeyModule {
  /**
   * Private constructor; only the static provide method is used.
   */
  private CheckedIDViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must match the ViewModel's fully qualified class name, so moving or renaming the class
    // breaks the lookup.
    return "com.sysabex.acquisition.sim_card_change.presentation.checkedID.CheckedIDViewModel";
  }
}
