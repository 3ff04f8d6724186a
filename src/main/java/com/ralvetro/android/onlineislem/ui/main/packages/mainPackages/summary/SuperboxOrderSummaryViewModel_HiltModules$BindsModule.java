/*
 * Dagger module that lets SuperboxOrderSummaryViewModel be injected wherever a plain ViewModel is
 * asked for; the private constructor means the module is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SuperboxOrderSummaryViewModel_HiltModules$BindsModule {
  private SuperboxOrderSummaryViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(SuperboxOrderSummaryViewModel vm);
}
