/*
 * Declares a Dagger module that binds PassageMyAccountViewModel to the ViewModel supertype,
 * without adding any map key.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class PassageMyAccountViewModel_HiltModules$BindsModule {
  private PassageMyAccountViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(PassageMyAccountViewModel vm);
}
