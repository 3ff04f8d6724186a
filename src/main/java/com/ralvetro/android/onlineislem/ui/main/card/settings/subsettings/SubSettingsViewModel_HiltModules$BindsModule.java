/*
 * Dagger module binding SubSettingsViewModel as the implementation supplied for requests of the
 * ViewModel type.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SubSettingsViewModel_HiltModules$BindsModule {
  private SubSettingsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SubSettingsViewModel vm);
}
