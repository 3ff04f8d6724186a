/*
 * Binds NewDemandAgreementViewModel as a ViewModel so Hilt's ViewModel factory can create it. The
 * private constructor keeps the module from ever being instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewDemandAgreementViewModel_HiltModules$BindsModule {
  private NewDemandAgreementViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NewDemandAgreementViewModel vm);
}
