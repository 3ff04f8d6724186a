/*
 * Dagger module that supplies a String binding equal to the fully qualified
 * CampaignSummaryViewModel class name; the private constructor leaves only the static method
 * usable.
 */
package com.sysabex.superonline.campaignchange.presentation.summary;

import dagger.Provides;

@dagger.Module
public final class CampaignSummaryViewModel_HiltModules$KeyModule {
  private CampaignSummaryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.summary.CampaignSummaryViewModel";
  }
}
