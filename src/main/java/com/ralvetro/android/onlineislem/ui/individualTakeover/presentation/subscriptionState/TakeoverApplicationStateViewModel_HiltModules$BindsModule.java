/*
 * Dagger module that lets a dependency on ViewModel be met by a TakeoverApplicationStateViewModel
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the ViewModel to the {@link ViewModel} type.
 */
@dagger.Module
public abstract class TakeoverApplicationStateViewModel_HiltModules$BindsModule {
  private TakeoverApplicationStateViewModel_HiltModules$BindsModule() {
  }

  /**
   * The method is abstract, so Dagger supplies the binding, and the parameter type names the
   * implementation.
   */
  @Binds
  public abstract ViewModel binds(TakeoverApplicationStateViewModel vm);
}
