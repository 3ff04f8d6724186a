/*
 * Binds SuperBoxSettingsResultViewModel to the ViewModel type, so the Dagger graph can supply it
 * wherever a ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingsresult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SuperBoxSettingsResultViewModel_HiltModules$BindsModule {
  /**
   * The private constructor on an abstract class means the module can never be instantiated.
   */
  private SuperBoxSettingsResultViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(SuperBoxSettingsResultViewModel vm);
}
