package com.ralvetro.android.onlineislem.ui.search.sysabex.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds this view model into the view model multibinding so the factory can create it by key.
 */
@dagger.Module
public abstract class SysabexSearchResultFragmentViewModel_HiltModules$BindsModule {
  private SysabexSearchResultFragmentViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(SysabexSearchResultFragmentViewModel vm);
}
