/*
 * Registers DetailedBillViewModel in Hilt's view-model map, binding the injected instance as a
 * ViewModel under its fully qualified class name.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.Module;

@Module
public abstract class DetailedBillViewModel_HiltModules$BindsModule {
  private DetailedBillViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DetailedBillViewModel vm);
}
