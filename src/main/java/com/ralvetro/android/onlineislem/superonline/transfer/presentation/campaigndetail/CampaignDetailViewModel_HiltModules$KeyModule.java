/*
 * Module that supplies the fully qualified class name of CampaignDetailViewModel as a String. Its
 * private constructor prevents instances.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail;

import dagger.Provides;

@dagger.Module
public final class CampaignDetailViewModel_HiltModules$KeyModule {
  private CampaignDetailViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail.CampaignDetailViewModel";
  }
}
