package com.sysabex.acquisition.individualTakeOver.presentation.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TakeoverAgreementViewModel into Hilt's view model map, so Hilt's view model factory can
 * create it by key.
 */
@dagger.Module
public abstract class TakeoverAgreementViewModel_HiltModules$BindsModule {
  private TakeoverAgreementViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.individualTakeOver.presentation.authentication.TakeoverAgreementViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TakeoverAgreementViewModel vm);
}
