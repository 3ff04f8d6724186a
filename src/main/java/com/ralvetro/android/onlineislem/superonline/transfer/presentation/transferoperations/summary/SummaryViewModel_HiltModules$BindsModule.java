/*
 * Registers SummaryViewModel in Hilt's ViewModel map. The map key is the class's fully qualified
 * name, the same string that SummaryViewModel_HiltModules$KeyModule.provide() returns.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SummaryViewModel_HiltModules$BindsModule {
  private SummaryViewModel_HiltModules$BindsModule() {
  }

  /**
   * Dagger satisfies this binding with the SummaryViewModel it builds and stores it in the map
   * under the string key, so the key text has to stay identical to the key module's string.
   */
  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.summary.SummaryViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SummaryViewModel vm);
}
