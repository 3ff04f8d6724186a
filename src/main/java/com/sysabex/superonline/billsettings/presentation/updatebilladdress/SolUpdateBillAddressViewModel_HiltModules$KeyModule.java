/*
 * Dagger module whose static provide method supplies SolUpdateBillAddressViewModel's fully
 * qualified class name as a plain String binding for the graph.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress;

import dagger.Provides;

@dagger.Module
public final class SolUpdateBillAddressViewModel_HiltModules$KeyModule {
  private SolUpdateBillAddressViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.billsettings.presentation.updatebilladdress.SolUpdateBillAddressViewModel";
  }
}
