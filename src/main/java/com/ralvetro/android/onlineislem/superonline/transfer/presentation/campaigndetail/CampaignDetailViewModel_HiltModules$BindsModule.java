/*
 * Dagger module that exposes CampaignDetailViewModel as a ViewModel binding. Its private
 * constructor keeps it from being instantiated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.campaigndetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignDetailViewModel_HiltModules$BindsModule {
  private CampaignDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignDetailViewModel vm);
}
