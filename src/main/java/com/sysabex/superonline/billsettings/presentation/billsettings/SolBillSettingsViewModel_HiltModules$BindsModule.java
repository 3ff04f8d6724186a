/*
 * Dagger module that binds SolBillSettingsViewModel to the ViewModel type; the private constructor
 * keeps it from being instantiated.
 */
package com.sysabex.superonline.billsettings.presentation.billsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolBillSettingsViewModel_HiltModules$BindsModule {
  private SolBillSettingsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolBillSettingsViewModel vm);
}
