/*
 * Dagger module that binds the ViewModel type to CampaignSummaryViewModel, so any request for
 * ViewModel resolves to that injected class.
 */
package com.sysabex.superonline.campaignchange.presentation.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignSummaryViewModel_HiltModules$BindsModule {
  private CampaignSummaryViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignSummaryViewModel vm);
}
