package com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Exposes TakeoverSuccessViewModel only as a plain ViewModel, so Hilt's view model factory can
 * create it by key.
 */
@dagger.Module
public abstract class TakeoverSuccessViewModel_HiltModules$BindsModule {
  private TakeoverSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TakeoverSuccessViewModel vm);
}
