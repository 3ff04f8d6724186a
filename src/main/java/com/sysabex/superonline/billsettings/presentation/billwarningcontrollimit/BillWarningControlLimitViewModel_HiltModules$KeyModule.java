/*
 * Dagger module whose static provide method supplies BillWarningControlLimitViewModel's fully
 * qualified class name as a plain String binding for the graph.
 */
package com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit;

import dagger.Provides;

@dagger.Module
public final class BillWarningControlLimitViewModel_HiltModules$KeyModule {
  private BillWarningControlLimitViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel";
  }
}
