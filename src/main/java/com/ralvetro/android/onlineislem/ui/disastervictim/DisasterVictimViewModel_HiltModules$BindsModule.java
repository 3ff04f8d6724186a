/*
 * Dagger module that binds DisasterVictimViewModel as a ViewModel for injection.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DisasterVictimViewModel_HiltModules$BindsModule {
  /**
   * The private constructor blocks instantiation, since only the binding matters.
   */
  private DisasterVictimViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DisasterVictimViewModel vm);
}
