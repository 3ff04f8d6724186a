/*
 * Dagger module whose abstract binding lets a request for ViewModel be satisfied by an injected
 * AddressSelectionViewModel instance.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.addressSelection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class AddressSelectionViewModel_HiltModules$BindsModule {
  private AddressSelectionViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AddressSelectionViewModel vm);
}
