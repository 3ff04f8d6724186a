/*
 * Declares with Dagger @Binds that DSPermissionViewModel fills a request for ViewModel; the
 * private constructor keeps this abstract module from being instantiated.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSPermissionViewModel_HiltModules$BindsModule {
  private DSPermissionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DSPermissionViewModel vm);
}
