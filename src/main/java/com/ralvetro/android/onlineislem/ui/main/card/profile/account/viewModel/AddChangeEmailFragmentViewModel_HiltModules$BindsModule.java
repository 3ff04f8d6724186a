/*
 * Binds AddChangeEmailFragmentViewModel to the ViewModel type, so a ViewModel request resolved
 * through this module yields that instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AddChangeEmailFragmentViewModel_HiltModules$BindsModule {
  private AddChangeEmailFragmentViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AddChangeEmailFragmentViewModel vm);
}
