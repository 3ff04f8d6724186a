package com.sysabex.superonline.campaignchange.presentation;

import dagger.Provides;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class SolCampaignChangeSharedViewModel_HiltModules$KeyModule {
  private SolCampaignChangeSharedViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The key must match the ViewModel's fully qualified class name, or Hilt cannot find its
    // binding.
    return "com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeSharedViewModel";
  }
}
