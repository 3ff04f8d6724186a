package com.sysabex.acquisition.sim_card_change;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the fully qualified class name of SimCardChangeViewModel as its string key.
 **/
@Module
public final class SimCardChangeViewModel_HiltModules$KeyModule {
  /**
   * Private constructor; the module is used only through its static provider.
   */
  private SimCardChangeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The key must equal the ViewModel's fully qualified name, so renaming or moving the class
    // requires updating it.
    return "com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel";
  }
}
