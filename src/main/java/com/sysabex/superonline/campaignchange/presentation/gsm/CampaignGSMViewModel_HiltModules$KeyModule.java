package com.sysabex.superonline.campaignchange.presentation.gsm;

import dagger.Provides;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class CampaignGSMViewModel_HiltModules$KeyModule {
  private CampaignGSMViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The key must equal the class name of this ViewModel, or lookup fails.
    return "com.sysabex.superonline.campaignchange.presentation.gsm.CampaignGSMViewModel";
  }
}
