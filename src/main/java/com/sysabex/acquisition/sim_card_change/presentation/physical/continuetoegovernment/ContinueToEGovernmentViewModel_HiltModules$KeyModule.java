/*
 * Dagger module with a single @Provides method returning the String class name of
 * ContinueToEGovernmentViewModel. Its private constructor means only the static method is ever
 * used.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment;

import dagger.Provides;

@dagger.Module
public final class ContinueToEGovernmentViewModel_HiltModules$KeyModule {
  private ContinueToEGovernmentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment.ContinueToEGovernmentViewModel";
  }
}
