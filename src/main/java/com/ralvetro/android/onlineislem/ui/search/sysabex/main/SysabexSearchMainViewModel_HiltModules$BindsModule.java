package com.ralvetro.android.onlineislem.ui.search.sysabex.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the view model into the multibinding of view models that the view model factory draws
 * from.
 */
@dagger.Module
public abstract class SysabexSearchMainViewModel_HiltModules$BindsModule {
  private SysabexSearchMainViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(SysabexSearchMainViewModel vm);
}
