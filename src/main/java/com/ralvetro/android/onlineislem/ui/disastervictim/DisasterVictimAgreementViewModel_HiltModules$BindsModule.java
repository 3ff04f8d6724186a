/*
 * Dagger module that binds DisasterVictimAgreementViewModel as a ViewModel for injection.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class DisasterVictimAgreementViewModel_HiltModules$BindsModule {
  /**
   * The private constructor blocks instantiation, since only the abstract binding is used.
   */
  private DisasterVictimAgreementViewModel_HiltModules$BindsModule() {}

  @Binds
  public abstract ViewModel binds(DisasterVictimAgreementViewModel vm);
}
