/*
 * Dagger module whose single abstract @Binds method makes a MasterpassThreeDViewModel instance
 * satisfy requests for the ViewModel type.
 */
package com.sysabex.payment.presentation.masterpassThreeD;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MasterpassThreeDViewModel_HiltModules$BindsModule {
  private MasterpassThreeDViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MasterpassThreeDViewModel vm);
}
