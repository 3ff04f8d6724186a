/*
 * Dagger module that supplies a String binding equal to the fully qualified ContractGSMViewModel
 * class name, matching the map key used by the binds module.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm;

import dagger.Provides;

@dagger.Module
public final class ContractGSMViewModel_HiltModules$KeyModule {
  private ContractGSMViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.ContractGSMViewModel";
  }
}
