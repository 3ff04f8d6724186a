/*
 * Dagger module whose static provide method supplies SolBillSettingsSuccessViewModel's fully
 * qualified class name as a plain String binding for the graph.
 */
package com.sysabex.superonline.billsettings.presentation.success;

import dagger.Provides;

@dagger.Module
public final class SolBillSettingsSuccessViewModel_HiltModules$KeyModule {
  private SolBillSettingsSuccessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.billsettings.presentation.success.SolBillSettingsSuccessViewModel";
  }
}
