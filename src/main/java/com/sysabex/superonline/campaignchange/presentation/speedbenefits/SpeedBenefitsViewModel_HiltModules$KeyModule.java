/*
 * Dagger module providing the fully qualified class name of SpeedBenefitsViewModel as a String
 * binding, returned as a fixed, never-null literal.
 */
package com.sysabex.superonline.campaignchange.presentation.speedbenefits;

import dagger.Provides;

@dagger.Module
public final class SpeedBenefitsViewModel_HiltModules$KeyModule {
  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.speedbenefits.SpeedBenefitsViewModel";
  }

  private SpeedBenefitsViewModel_HiltModules$KeyModule() {
  }
}
