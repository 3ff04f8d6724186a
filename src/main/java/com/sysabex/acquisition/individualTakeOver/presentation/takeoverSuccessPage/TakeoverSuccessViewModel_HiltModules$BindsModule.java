package com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TakeoverSuccessViewModel into Hilt's view model map, so Hilt's view model factory can
 * create it by key.
 */
@dagger.Module
public abstract class TakeoverSuccessViewModel_HiltModules$BindsModule {
  private TakeoverSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TakeoverSuccessViewModel vm);
}
