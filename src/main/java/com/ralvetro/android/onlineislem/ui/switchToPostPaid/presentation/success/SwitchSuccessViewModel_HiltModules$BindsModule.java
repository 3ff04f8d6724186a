/*
 * Makes a request for ViewModel resolve to a SwitchSuccessViewModel instance built by Dagger.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SwitchSuccessViewModel_HiltModules$BindsModule {
  private SwitchSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SwitchSuccessViewModel vm);
}
