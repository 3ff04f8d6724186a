/*
 * Adds IdValidationCallFromOtpViewModel to Hilt's ViewModel map, keyed by its fully qualified
 * class name, so the view model factory can create it by that name.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class IdValidationCallFromOtpViewModel_HiltModules$BindsModule {
  private IdValidationCallFromOtpViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel.IdValidationCallFromOtpViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(IdValidationCallFromOtpViewModel vm);
}
