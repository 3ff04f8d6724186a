/*
 * Dagger module that lets HybridOrderSummaryViewModel be injected wherever a plain ViewModel is
 * asked for; the private constructor means the module is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class HybridOrderSummaryViewModel_HiltModules$BindsModule {
  private HybridOrderSummaryViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(HybridOrderSummaryViewModel vm);
}
