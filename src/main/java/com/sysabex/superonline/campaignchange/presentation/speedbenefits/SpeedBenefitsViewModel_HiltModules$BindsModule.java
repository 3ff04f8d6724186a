/*
 * Dagger module whose abstract binds method makes a request for ViewModel resolve to the injected
 * SpeedBenefitsViewModel instance.
 */
package com.sysabex.superonline.campaignchange.presentation.speedbenefits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SpeedBenefitsViewModel_HiltModules$BindsModule {
  private SpeedBenefitsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SpeedBenefitsViewModel vm);
}
