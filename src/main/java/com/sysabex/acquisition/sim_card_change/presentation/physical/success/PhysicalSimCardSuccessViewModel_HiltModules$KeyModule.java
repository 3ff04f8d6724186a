/*
 * Dagger module with one static @Provides method returning the fully qualified class name of
 * PhysicalSimCardSuccessViewModel as a String. Its constructor is private.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.success;

import dagger.Provides;

@dagger.Module
public final class PhysicalSimCardSuccessViewModel_HiltModules$KeyModule {
  private PhysicalSimCardSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.success.PhysicalSimCardSuccessViewModel";
  }
}
