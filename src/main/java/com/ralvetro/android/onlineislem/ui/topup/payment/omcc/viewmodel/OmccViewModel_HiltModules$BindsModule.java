package com.ralvetro.android.onlineislem.ui.topup.payment.omcc.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Hilt module that binds {@link OmccViewModel} as a {@link ViewModel}.
 */
@dagger.Module
public abstract class OmccViewModel_HiltModules$BindsModule {
  private OmccViewModel_HiltModules$BindsModule() {}

  /**
   * Exposes the view model under its ViewModel supertype so the factory can find it by key.
   */
  @Binds
  public abstract ViewModel binds(OmccViewModel viewModel);
}
