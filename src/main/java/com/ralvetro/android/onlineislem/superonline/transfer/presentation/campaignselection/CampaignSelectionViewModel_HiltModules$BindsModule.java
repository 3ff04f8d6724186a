/*
 * Dagger module that exposes CampaignSelectionViewModel under the ViewModel type. Its private
 * constructor keeps it from being instantiated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaignselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignSelectionViewModel_HiltModules$BindsModule {
  private CampaignSelectionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignSelectionViewModel vm);
}
