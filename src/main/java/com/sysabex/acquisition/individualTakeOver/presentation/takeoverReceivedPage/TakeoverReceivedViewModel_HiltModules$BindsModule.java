/*
 * Dagger module whose abstract binding lets a request for ViewModel be satisfied by an injected
 * TakeoverReceivedViewModel instance.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverReceivedPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class TakeoverReceivedViewModel_HiltModules$BindsModule {
  private TakeoverReceivedViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TakeoverReceivedViewModel vm);
}
