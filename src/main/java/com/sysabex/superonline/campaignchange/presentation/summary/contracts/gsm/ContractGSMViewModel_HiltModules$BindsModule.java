/*
 * Dagger module that adds ContractGSMViewModel to Hilt's ViewModel map, keyed by its fully
 * qualified class name. That key is the same string the matching KeyModule provides, so looking up
 * that string in the map returns this bound ViewModel.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ContractGSMViewModel_HiltModules$BindsModule {
  private ContractGSMViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.ContractGSMViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ContractGSMViewModel vm);
}
