/*
 * Declares through @Binds that a request for ViewModel is met by the injected
 * CorporateOrderSummaryViewModel. The private constructor keeps the module from being
 * instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CorporateOrderSummaryViewModel_HiltModules$BindsModule {
  private CorporateOrderSummaryViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(CorporateOrderSummaryViewModel vm);
}
