/*
 * A Dagger module whose one binding exposes an injected MsDSProcessBSViewModel as a ViewModel.
 */
package com.sysabex.ms_digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDSProcessBSViewModel_HiltModules$BindsModule {
  private MsDSProcessBSViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDSProcessBSViewModel vm);
}
