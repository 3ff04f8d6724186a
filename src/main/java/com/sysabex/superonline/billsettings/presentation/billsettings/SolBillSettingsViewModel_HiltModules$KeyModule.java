/*
 * Dagger module whose static provide method supplies SolBillSettingsViewModel's fully qualified
 * class name as a plain String binding.
 */
package com.sysabex.superonline.billsettings.presentation.billsettings;

import dagger.Provides;

@dagger.Module
public final class SolBillSettingsViewModel_HiltModules$KeyModule {
  private SolBillSettingsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel";
  }
}
