/*
 * Dagger module binding the ViewModel type to IdentityInfoViewModel through one abstract @Binds
 * method. The private constructor blocks direct creation.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class IdentityInfoViewModel_HiltModules$BindsModule {
  private IdentityInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(IdentityInfoViewModel viewModel);
}
