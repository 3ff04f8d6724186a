/*
 * Dagger module binding DSPackageViewModel to ViewModel; the private constructor stops
 * instantiation.
 */
package com.sysabex.acquisition.digital_subscription.packages.packageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DSPackageViewModel_HiltModules$BindsModule {
  private DSPackageViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DSPackageViewModel vm);
}
