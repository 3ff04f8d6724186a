/*
 * Binds AddAccountViewModel to the ViewModel type, so ViewModel requests in this module get that
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AddAccountViewModel_HiltModules$BindsModule {
  private AddAccountViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AddAccountViewModel vm);
}
