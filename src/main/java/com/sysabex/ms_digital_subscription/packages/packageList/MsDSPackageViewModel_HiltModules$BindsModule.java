/*
 * A Dagger module binding an injected MsDSPackageViewModel to the ViewModel type.
 */
package com.sysabex.ms_digital_subscription.packages.packageList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDSPackageViewModel_HiltModules$BindsModule {
  private MsDSPackageViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDSPackageViewModel vm);
}
