/*
 * Dagger module whose static provide method supplies SolDetailedBillViewModel's fully qualified
 * class name as a plain String binding.
 */
package com.sysabex.superonline.billsettings.presentation.detailedbill;

import dagger.Provides;

@dagger.Module
public final class SolDetailedBillViewModel_HiltModules$KeyModule {
  private SolDetailedBillViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.billsettings.presentation.detailedbill.SolDetailedBillViewModel";
  }
}
