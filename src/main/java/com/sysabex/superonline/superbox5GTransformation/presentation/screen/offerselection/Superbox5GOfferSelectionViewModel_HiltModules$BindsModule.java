package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class Superbox5GOfferSelectionViewModel_HiltModules$BindsModule {
  private Superbox5GOfferSelectionViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds the offer selection view model as the plain ViewModel type, so Hilt can put it in its
   * view model map.
   */
  @Binds
  public abstract ViewModel binds(Superbox5GOfferSelectionViewModel vm);
}
