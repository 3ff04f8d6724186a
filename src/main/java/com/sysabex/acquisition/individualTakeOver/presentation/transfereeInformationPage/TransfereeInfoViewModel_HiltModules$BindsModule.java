/*
 * Dagger module whose abstract binding lets a request for ViewModel be satisfied by an injected
 * TransfereeInfoViewModel instance.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TransfereeInfoViewModel_HiltModules$BindsModule {
  private TransfereeInfoViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TransfereeInfoViewModel vm);
}
