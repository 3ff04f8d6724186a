package com.sysabex.superonline.campaignchange.presentation.currentcampaigns;

import dagger.Provides;

/**
 * The module that provides the key for a Hilt
 * {@link androidx.lifecycle.ViewModel}.
 */
@dagger.Module
public final class CurrentCampaignsListViewModel_HiltModules$KeyModule {
  private CurrentCampaignsListViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // The key must match the fully qualified class name of the list ViewModel exactly.
    return "com.sysabex.superonline.campaignchange.presentation.currentcampaigns.CurrentCampaignsListViewModel";
  }
}
