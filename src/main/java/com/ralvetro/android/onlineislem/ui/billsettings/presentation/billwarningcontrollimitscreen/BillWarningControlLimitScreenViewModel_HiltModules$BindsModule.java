/*
 * Uses a plain @Binds so that a request for ViewModel resolves to the injected
 * BillWarningControlLimitScreenViewModel, without any map key.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillWarningControlLimitScreenViewModel_HiltModules$BindsModule {
  private BillWarningControlLimitScreenViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillWarningControlLimitScreenViewModel vm);
}
