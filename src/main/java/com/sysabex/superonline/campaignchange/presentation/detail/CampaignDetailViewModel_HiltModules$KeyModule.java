package com.sysabex.superonline.campaignchange.presentation.detail;

import dagger.Provides;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class CampaignDetailViewModel_HiltModules$KeyModule {
  private CampaignDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The key must equal the class name of the detail ViewModel, or lookup fails.
    return "com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel";
  }
}
