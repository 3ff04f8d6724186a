package com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fully qualified class name of ActivationOptionsViewModel as its string key.
 **/
@Module
public final class ActivationOptionsViewModel_HiltModules$KeyModule {
  /**
   * Private constructor; only the static provide method is used.
   */
  private ActivationOptionsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Must match the ViewModel's fully qualified class name including the physical subpackage, so
    // moving or renaming the class breaks the lookup.
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsViewModel";
  }
}
