/*
 * Dagger module whose static provide method supplies the fully qualified
 * IndividualTakeoverViewModel class name as a plain String binding.
 */
package com.sysabex.acquisition.individualTakeOver.presentation;

import dagger.Provides;

@dagger.Module
public final class IndividualTakeoverViewModel_HiltModules$KeyModule {
  private IndividualTakeoverViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.acquisition.individualTakeOver.presentation.IndividualTakeoverViewModel";
  }
}
