/*
 * Dagger module that binds SolBillSettingsSuccessViewModel to the ViewModel type; the private
 * constructor keeps it from being instantiated.
 */
package com.sysabex.superonline.billsettings.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillSettingsSuccessViewModel_HiltModules$BindsModule {
  private SolBillSettingsSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillSettingsSuccessViewModel vm);
}
