/*
 * Dagger module that binds SysabexSearchActivityViewModel to the ViewModel type. Its constructor
 * is private, so only the abstract binding is used.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SysabexSearchActivityViewModel_HiltModules$BindsModule {
  private SysabexSearchActivityViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SysabexSearchActivityViewModel vm);
}
