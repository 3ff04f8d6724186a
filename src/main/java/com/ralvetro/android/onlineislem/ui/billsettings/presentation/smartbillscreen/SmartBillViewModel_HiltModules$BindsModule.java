/*
 * Uses a plain @Binds so that a request for ViewModel resolves to the injected SmartBillViewModel,
 * with no map key.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SmartBillViewModel_HiltModules$BindsModule {
  private SmartBillViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SmartBillViewModel vm);
}
