package com.sysabex.superonline.campaignchange.presentation;

import dagger.Provides;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class SolCampaignChangeViewModel_HiltModules$KeyModule {
  private SolCampaignChangeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The key must equal the class name of the ViewModel, or lookup fails.
    return "com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeViewModel";
  }
}
