package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class Superbox5GOfferSelectionViewModel_HiltModules$BindsModule {
  private Superbox5GOfferSelectionViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the offer selection view model into Hilt's view model map, keyed by its class name.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(Superbox5GOfferSelectionViewModel vm);
}
