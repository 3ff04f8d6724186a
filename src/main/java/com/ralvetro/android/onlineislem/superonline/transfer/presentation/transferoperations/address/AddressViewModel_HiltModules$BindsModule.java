/*
 * Exposes AddressViewModel as a plain ViewModel binding for Dagger; the abstract @Binds method
 * does the aliasing.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressViewModel_HiltModules$BindsModule {
  private AddressViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(AddressViewModel vm);
}
