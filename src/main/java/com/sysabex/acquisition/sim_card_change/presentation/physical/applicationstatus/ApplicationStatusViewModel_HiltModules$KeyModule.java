/*
 * Dagger module whose one @Provides method returns the fully qualified class name of
 * ApplicationStatusViewModel as a String. The private constructor keeps it uninstantiable.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus;

import dagger.Provides;

@dagger.Module
public final class ApplicationStatusViewModel_HiltModules$KeyModule {
  private ApplicationStatusViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusViewModel";
  }
}
