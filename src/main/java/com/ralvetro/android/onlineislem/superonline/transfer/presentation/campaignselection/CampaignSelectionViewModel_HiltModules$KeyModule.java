/*
 * Module that supplies the fully qualified class name of CampaignSelectionViewModel as a String.
 * Its private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection;

import dagger.Provides;

@dagger.Module
public final class CampaignSelectionViewModel_HiltModules$KeyModule {
  private CampaignSelectionViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection.CampaignSelectionViewModel";
  }
}
