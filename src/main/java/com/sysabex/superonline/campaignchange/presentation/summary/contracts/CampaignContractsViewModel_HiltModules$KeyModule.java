/*
 * Dagger module that supplies a String binding equal to the fully qualified
 * CampaignContractsViewModel class name; the private constructor leaves only the static method
 * usable.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts;

import dagger.Provides;

@dagger.Module
public final class CampaignContractsViewModel_HiltModules$KeyModule {
  private CampaignContractsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.summary.contracts.CampaignContractsViewModel";
  }
}
