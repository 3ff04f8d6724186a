package com.sysabex.superonline.campaignchange.presentation.speedgrouplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignSpeedGroupViewModel_HiltModules$BindsModule {
  private CampaignSpeedGroupViewModel_HiltModules$BindsModule() {
  }

  /**
   * Lets a request for ViewModel be met by CampaignSpeedGroupViewModel, with no extra code beyond
   * the binding itself.
   */
  @Binds
  public abstract ViewModel binds(CampaignSpeedGroupViewModel vm);
}
