/*
 * Adds SwitchConfirmViewModel to Hilt's ViewModel map as a ViewModel, so that a Hilt ViewModel
 * factory can build it when asked for its key.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Hilt module that binds {@link SwitchConfirmViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class SwitchConfirmViewModel_HiltModules$BindsModule {
  private SwitchConfirmViewModel_HiltModules$BindsModule() {}

  /**
   * The map key is the class's full name, the same string that the matching key module returns.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.switchconfirm.SwitchConfirmViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SwitchConfirmViewModel viewModel);
}
