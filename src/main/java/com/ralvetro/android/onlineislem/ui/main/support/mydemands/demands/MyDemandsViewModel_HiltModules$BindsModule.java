/*
 * Dagger module that binds MyDemandsViewModel to the ViewModel type, so requests for ViewModel in
 * this binding resolve to it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class MyDemandsViewModel_HiltModules$BindsModule {
  private MyDemandsViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(MyDemandsViewModel vm);
}
