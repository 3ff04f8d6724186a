package com.ralvetro.android.onlineislem.ui.main.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds the support view model to the ViewModel type for the Hilt view model map.
 */
@dagger.Module
public abstract class SupportViewModel_HiltModules$BindsModule {
  private SupportViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SupportViewModel vm);
}
