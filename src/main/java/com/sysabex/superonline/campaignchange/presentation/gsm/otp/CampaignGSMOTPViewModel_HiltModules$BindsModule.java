/*
 * Dagger module whose abstract binds method makes a request for ViewModel resolve to the injected
 * CampaignGSMOTPViewModel instance.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CampaignGSMOTPViewModel_HiltModules$BindsModule {
  private CampaignGSMOTPViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(CampaignGSMOTPViewModel vm);
}
