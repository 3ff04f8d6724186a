/*
 * Makes a request for ViewModel resolve to an AddressEditingViewModel instance built by Dagger.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AddressEditingViewModel_HiltModules$BindsModule {
  private AddressEditingViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AddressEditingViewModel vm);
}
