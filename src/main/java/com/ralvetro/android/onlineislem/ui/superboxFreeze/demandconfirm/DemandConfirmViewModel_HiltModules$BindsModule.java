/*
 * Adds DemandConfirmViewModel to Hilt's ViewModel map, keyed by its fully qualified class name. A
 * lookup with that exact string returns this view model.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class DemandConfirmViewModel_HiltModules$BindsModule {
  /**
   * The class is never instantiated; only its abstract binding is read.
   */
  private DemandConfirmViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DemandConfirmViewModel vm);
}
