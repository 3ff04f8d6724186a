package com.sysabex.acquisition.individualTakeOver.presentation.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Exposes TakeoverAgreementViewModel only as a plain ViewModel, so Hilt's view model factory can
 * create it by key.
 */
@dagger.Module
public abstract class TakeoverAgreementViewModel_HiltModules$BindsModule {
  private TakeoverAgreementViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TakeoverAgreementViewModel vm);
}
