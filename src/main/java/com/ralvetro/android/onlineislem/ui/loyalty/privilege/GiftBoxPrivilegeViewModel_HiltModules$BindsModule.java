/*
 * Binds GiftBoxPrivilegeViewModel to the ViewModel type through one abstract Dagger method, and
 * the class is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.privilege;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class GiftBoxPrivilegeViewModel_HiltModules$BindsModule {
  private GiftBoxPrivilegeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(GiftBoxPrivilegeViewModel vm);
}
