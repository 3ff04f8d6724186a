/*
 * Dagger module that binds the ViewModel type to CampaignContractsViewModel, so any request for
 * ViewModel resolves to that injected class.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignContractsViewModel_HiltModules$BindsModule {
  private CampaignContractsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignContractsViewModel vm);
}
