/*
 * Binds PackagesFilterViewModel as a ViewModel; Dagger reads the abstract method as a declaration
 * and never calls it.
 */
package com.sysabex.acquisition.digital_subscription.packages.filtering;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PackagesFilterViewModel_HiltModules$BindsModule {
  private PackagesFilterViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(PackagesFilterViewModel vm);
}
