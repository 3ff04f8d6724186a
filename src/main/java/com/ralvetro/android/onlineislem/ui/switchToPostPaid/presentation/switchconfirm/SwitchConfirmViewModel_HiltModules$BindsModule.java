package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Hilt module that binds {@link SwitchConfirmViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class SwitchConfirmViewModel_HiltModules$BindsModule {
  /**
   * Private constructor keeps this abstract binding module from being instantiated or subclassed
   * elsewhere.
   */
  private SwitchConfirmViewModel_HiltModules$BindsModule() {}

  /**
   * Exposes the view model under its ViewModel supertype so the factory can look it up by key.
   */
  @Binds
  public abstract ViewModel binds(SwitchConfirmViewModel viewModel);
}
