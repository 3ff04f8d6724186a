/*
 * Binds SuperBoxSettingsChangeViewModel to the ViewModel type, so the Dagger graph can supply it
 * wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SuperBoxSettingsChangeViewModel_HiltModules$BindsModule {
  /**
   * The private constructor on an abstract class means the module can never be instantiated.
   */
  private SuperBoxSettingsChangeViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SuperBoxSettingsChangeViewModel vm);
}
