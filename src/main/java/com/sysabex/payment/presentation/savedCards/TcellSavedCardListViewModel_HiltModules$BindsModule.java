/*
 * Dagger module binding TcellSavedCardListViewModel to the ViewModel type through an abstract
 * @Binds method, so no implementation code is written here.
 */
package com.sysabex.payment.presentation.savedCards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Compile-time DI configuration classes for {@link TcellSavedCardListViewModel}.
 */
@dagger.Module
public abstract class TcellSavedCardListViewModel_HiltModules$BindsModule {
  /**
   * Private constructor: the abstract module only carries binding metadata and is never created.
   */
  private TcellSavedCardListViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(TcellSavedCardListViewModel viewModel);
}
