package com.sysabex.transferapplication.presentation.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressViewModel_HiltModules$BindsModule {
  private AddressViewModel_HiltModules$BindsModule() {
  }

  /**
   * Binds AddressViewModel as a ViewModel.
   */
  @Binds
  public abstract ViewModel binds(AddressViewModel vm);
}
