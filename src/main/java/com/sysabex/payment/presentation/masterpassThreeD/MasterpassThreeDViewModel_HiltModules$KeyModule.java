/*
 * Dagger module whose static provider returns a String equal to MasterpassThreeDViewModel's fully
 * qualified class name, carrying no qualifier or set contribution.
 */
package com.sysabex.payment.presentation.masterpassThreeD;

import dagger.Provides;

@dagger.Module
public final class MasterpassThreeDViewModel_HiltModules$KeyModule {
  private MasterpassThreeDViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.masterpassThreeD.MasterpassThreeDViewModel";
  }
}
