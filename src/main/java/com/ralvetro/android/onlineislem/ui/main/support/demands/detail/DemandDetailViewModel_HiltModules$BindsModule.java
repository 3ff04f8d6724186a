/*
 * Binds DemandDetailViewModel as a ViewModel so Hilt's ViewModel factory can construct it. The
 * private constructor keeps the module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemandDetailViewModel_HiltModules$BindsModule {
  private DemandDetailViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DemandDetailViewModel vm);
}
