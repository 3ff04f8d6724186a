/*
 * Makes a request for ViewModel resolve to an AgreementViewModel instance built by Dagger.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.contract;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AgreementViewModel_HiltModules$BindsModule {
  private AgreementViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AgreementViewModel vm);
}
