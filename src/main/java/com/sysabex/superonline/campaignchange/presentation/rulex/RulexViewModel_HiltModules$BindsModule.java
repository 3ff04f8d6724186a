/*
 * Dagger module whose abstract binds method makes a request for ViewModel resolve to the injected
 * RulexViewModel instance.
 */
package com.sysabex.superonline.campaignchange.presentation.rulex;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class RulexViewModel_HiltModules$BindsModule {
  private RulexViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(RulexViewModel vm);
}
