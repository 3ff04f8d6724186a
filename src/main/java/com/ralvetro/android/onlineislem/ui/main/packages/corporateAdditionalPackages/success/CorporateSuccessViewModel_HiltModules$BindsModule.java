/*
 * Declares through @Binds that a request for ViewModel is met by the injected
 * CorporateSuccessViewModel. The private constructor keeps the module from being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class CorporateSuccessViewModel_HiltModules$BindsModule {
  private CorporateSuccessViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(CorporateSuccessViewModel vm);
}
