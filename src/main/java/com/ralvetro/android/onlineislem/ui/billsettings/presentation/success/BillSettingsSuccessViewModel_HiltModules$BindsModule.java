/*
 * Uses a plain @Binds so that a request for ViewModel resolves to the injected
 * BillSettingsSuccessViewModel, without a map key.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillSettingsSuccessViewModel_HiltModules$BindsModule {
  private BillSettingsSuccessViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(BillSettingsSuccessViewModel vm);
}
