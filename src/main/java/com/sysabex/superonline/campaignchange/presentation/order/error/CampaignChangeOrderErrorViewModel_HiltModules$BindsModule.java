/*
 * Dagger module whose abstract binds method makes a request for ViewModel resolve to the injected
 * CampaignChangeOrderErrorViewModel instance, with nothing else declared.
 */
package com.sysabex.superonline.campaignchange.presentation.order.error;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignChangeOrderErrorViewModel_HiltModules$BindsModule {
  private CampaignChangeOrderErrorViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignChangeOrderErrorViewModel vm);
}
