/*
 * Dagger module providing the fully qualified class name of CampaignChangeOrderSuccessViewModel as
 * a String binding; provide returns a fixed literal, so it is never null.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success;

import dagger.Provides;

@dagger.Module
public final class CampaignChangeOrderSuccessViewModel_HiltModules$KeyModule {
  @Provides
  public static String provide() {
    return "com.sysabex.superonline.campaignchange.presentation.order.success.CampaignChangeOrderSuccessViewModel";
  }

  private CampaignChangeOrderSuccessViewModel_HiltModules$KeyModule() {
  }
}
