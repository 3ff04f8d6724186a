/*
 * Dagger module whose abstract binds method makes a request for ViewModel resolve to the injected
 * CampaignConfirmCallViewModel instance.
 */
package com.sysabex.superonline.campaignchange.presentation.order.confirmcall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignConfirmCallViewModel_HiltModules$BindsModule {
  private CampaignConfirmCallViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignConfirmCallViewModel vm);
}
