/*
 * Dagger module whose abstract binding lets a request for ViewModel be satisfied by an injected
 * TransferorInfoViewModel instance.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TransferorInfoViewModel_HiltModules$BindsModule {
  private TransferorInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TransferorInfoViewModel vm);
}
