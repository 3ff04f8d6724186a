/*
 * Dagger module that binds SolUpdateBillAddressViewModel to the ViewModel type; the private
 * constructor keeps it from being instantiated.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SolUpdateBillAddressViewModel_HiltModules$BindsModule {
  private SolUpdateBillAddressViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SolUpdateBillAddressViewModel vm);
}
