/*
 * Dagger module whose static provider returns a String equal to ThreeDPaymentViewModel's fully
 * qualified class name, with no qualifier or set contribution.
 */
package com.sysabex.payment.presentation.paycellThreeD;

import dagger.Provides;

@dagger.Module
public final class ThreeDPaymentViewModel_HiltModules$KeyModule {
  private ThreeDPaymentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.payment.presentation.paycellThreeD.ThreeDPaymentViewModel";
  }
}
