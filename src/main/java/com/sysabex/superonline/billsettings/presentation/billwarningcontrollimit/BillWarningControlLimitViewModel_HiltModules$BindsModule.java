/*
 * Dagger module that binds BillWarningControlLimitViewModel to the ViewModel type; its private
 * constructor keeps the abstract module from ever being instantiated.
 */
package com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class BillWarningControlLimitViewModel_HiltModules$BindsModule {
  private BillWarningControlLimitViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillWarningControlLimitViewModel vm);
}
