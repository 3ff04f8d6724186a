/*
 * Binds DemandEnterViewModel to the ViewModel type, so the Dagger graph can supply it wherever a
 * ViewModel is requested.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemandEnterViewModel_HiltModules$BindsModule {
  /**
   * The private constructor on an abstract class means the module can never be instantiated.
   */
  private DemandEnterViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(DemandEnterViewModel vm);
}
