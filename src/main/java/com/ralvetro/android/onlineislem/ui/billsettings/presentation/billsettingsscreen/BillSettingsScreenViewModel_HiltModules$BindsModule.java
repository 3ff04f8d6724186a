package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the settings view model as a ViewModel so Hilt can create it from the key below.
 */
@Module
public abstract class BillSettingsScreenViewModel_HiltModules$BindsModule {
  private BillSettingsScreenViewModel_HiltModules$BindsModule() {
  }

  /**
   * Abstract with no body: Dagger supplies the bound instance itself.
   */
  @Binds
  public abstract ViewModel binds(BillSettingsScreenViewModel vm);
}
