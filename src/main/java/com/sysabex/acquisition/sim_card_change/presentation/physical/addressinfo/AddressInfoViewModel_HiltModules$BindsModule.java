/*
 * Dagger module that adds AddressInfoViewModel to Hilt's ViewModel map, keyed by its fully
 * qualified class name and qualified with HiltViewModelMap.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds AddressInfoViewModel as a ViewModel.
 **/
@Module
public abstract class AddressInfoViewModel_HiltModules$BindsModule {
  private AddressInfoViewModel_HiltModules$BindsModule() {
  }

  /**
   * Keep this StringKey identical to the string AddressInfoViewModel's KeyModule returns, since
   * both name the same class.
   */
  @Binds
  @IntoMap
  @StringKey("com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(AddressInfoViewModel addressInfoViewModel);
}
