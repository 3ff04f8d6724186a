/*
 * A Dagger module whose one binding exposes an injected MsDSPackageFilterScreenViewModel under the
 * ViewModel type.
 */
package com.sysabex.ms_digital_subscription.packages.filtering;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MsDSPackageFilterScreenViewModel_HiltModules$BindsModule {
  private MsDSPackageFilterScreenViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(MsDSPackageFilterScreenViewModel vm);
}
