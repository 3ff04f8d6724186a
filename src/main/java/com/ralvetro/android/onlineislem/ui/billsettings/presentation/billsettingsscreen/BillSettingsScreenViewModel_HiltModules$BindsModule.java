/*
 * Registers BillSettingsScreenViewModel in Hilt's view-model map, binding the injected instance as
 * a ViewModel under its fully qualified class name.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class BillSettingsScreenViewModel_HiltModules$BindsModule {
  private BillSettingsScreenViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen.BillSettingsScreenViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BillSettingsScreenViewModel vm);
}
