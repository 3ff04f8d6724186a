/*
 * Dagger module that binds SolDetailedBillViewModel to the ViewModel type; the private constructor
 * keeps it from being instantiated.
 */
package com.sysabex.superonline.billsettings.presentation.detailedbill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolDetailedBillViewModel_HiltModules$BindsModule {
  private SolDetailedBillViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolDetailedBillViewModel vm);
}
