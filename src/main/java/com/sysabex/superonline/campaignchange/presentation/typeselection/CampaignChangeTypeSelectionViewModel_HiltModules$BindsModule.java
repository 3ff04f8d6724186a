/*
 * Dagger module that binds the ViewModel type to CampaignChangeTypeSelectionViewModel, so any
 * request for ViewModel resolves to that injected class instance.
 */
package com.sysabex.superonline.campaignchange.presentation.typeselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignChangeTypeSelectionViewModel_HiltModules$BindsModule {
  private CampaignChangeTypeSelectionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignChangeTypeSelectionViewModel vm);
}
