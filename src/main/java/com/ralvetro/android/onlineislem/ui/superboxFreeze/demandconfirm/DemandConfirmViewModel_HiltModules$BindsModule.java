package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Registers this view model in the view model multibinding.
 */
@dagger.Module
public abstract class DemandConfirmViewModel_HiltModules$BindsModule {
  private DemandConfirmViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DemandConfirmViewModel vm);
}
