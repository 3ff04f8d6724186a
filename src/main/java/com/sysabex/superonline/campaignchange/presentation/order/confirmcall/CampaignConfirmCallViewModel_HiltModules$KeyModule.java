/*
 * Dagger module providing the fully qualified class name of CampaignConfirmCallViewModel as a
 * String binding, returned as a fixed, never-null literal.
 */
package com.sysabex.superonline.campaignchange.presentation.order.confirmcall;

import dagger.Provides;

@dagger.Module
public final class CampaignConfirmCallViewModel_HiltModules$KeyModule {
  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.order.confirmcall.CampaignConfirmCallViewModel";
  }

  private CampaignConfirmCallViewModel_HiltModules$KeyModule() {
  }
}
