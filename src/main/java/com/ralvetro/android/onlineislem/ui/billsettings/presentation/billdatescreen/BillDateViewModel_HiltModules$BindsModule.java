/*
 * Registers BillDateViewModel in Hilt's view-model map: the abstract binds method adds the
 * injected instance as a ViewModel entry keyed by its fully qualified class name.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class BillDateViewModel_HiltModules$BindsModule {
  private BillDateViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen.BillDateViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BillDateViewModel vm);
}
