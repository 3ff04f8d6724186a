/*
 * Binds DSProcessBSViewModel as a ViewModel; Dagger reads the abstract method only.
 */
package com.sysabex.acquisition.digital_subscription.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSProcessBSViewModel_HiltModules$BindsModule {
  private DSProcessBSViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DSProcessBSViewModel vm);
}
