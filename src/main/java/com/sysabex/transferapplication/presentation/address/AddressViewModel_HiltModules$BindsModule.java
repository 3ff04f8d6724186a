/*
 * Registers AddressViewModel in Hilt's view model map under its fully qualified class name, with
 * the instance bound as ViewModel by an abstract method that Dagger implements.
 */
package com.sysabex.transferapplication.presentation.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class AddressViewModel_HiltModules$BindsModule {
  private AddressViewModel_HiltModules$BindsModule() {
  }

  /**
   * The map key must match the string from this package's key module, since both name the same
   * view model.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.transferapplication.presentation.address.AddressViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(AddressViewModel vm);
}
