/*
 * Binds ViewModel to the more campaign detail view model, so a ViewModel request here receives
 * that instance; no map key is attached.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GMoreCampaignDetailViewModel_HiltModules$BindsModule {
  private Superbox5GMoreCampaignDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(Superbox5GMoreCampaignDetailViewModel vm);
}
