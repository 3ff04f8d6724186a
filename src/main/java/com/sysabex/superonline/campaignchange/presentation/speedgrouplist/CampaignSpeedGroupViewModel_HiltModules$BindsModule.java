package com.sysabex.superonline.campaignchange.presentation.speedgrouplist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class CampaignSpeedGroupViewModel_HiltModules$BindsModule {
  private CampaignSpeedGroupViewModel_HiltModules$BindsModule() {
  }

  /**
   * Adds CampaignSpeedGroupViewModel to the Hilt ViewModel map, with no extra code beyond
   * the binding itself.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CampaignSpeedGroupViewModel vm);
}
