/*
 * Dagger module whose abstract binds method makes a request for ViewModel resolve to the injected
 * CampaignChangeOrderSuccessViewModel instance, with nothing else declared.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignChangeOrderSuccessViewModel_HiltModules$BindsModule {
  private CampaignChangeOrderSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignChangeOrderSuccessViewModel vm);
}
