/*
 * Dagger module that lets a dependency on ViewModel be met by a TakeoverPreApplicationViewModel
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the ViewModel to the {@link ViewModel} type.
 */
@dagger.Module
public abstract class TakeoverPreApplicationViewModel_HiltModules$BindsModule {
  private TakeoverPreApplicationViewModel_HiltModules$BindsModule() {
  }

  /**
   * The method is abstract, so Dagger writes the binding, and the parameter type names the
   * implementation.
   */
  @Binds
  public abstract ViewModel binds(TakeoverPreApplicationViewModel vm);
}
