/*
 * Dagger module whose abstract @Binds method satisfies ViewModel requests with
 * IdentityScanPermissionViewModel. A private constructor keeps the class from being instantiated.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class IdentityScanPermissionViewModel_HiltModules$BindsModule {
  private IdentityScanPermissionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(IdentityScanPermissionViewModel viewModel);
}
