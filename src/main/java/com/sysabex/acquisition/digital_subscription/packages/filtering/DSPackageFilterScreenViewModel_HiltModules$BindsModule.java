/*
 * Dagger module that binds DSPackageFilterScreenViewModel to the ViewModel type; the private
 * constructor keeps the module from being instantiated.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSPackageFilterScreenViewModel_HiltModules$BindsModule {
  private DSPackageFilterScreenViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DSPackageFilterScreenViewModel vm);
}
