/*
 * Dagger module that binds ReopenDemandViewModel to the ViewModel type, so requests for ViewModel
 * in this binding resolve to it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ReopenDemandViewModel_HiltModules$BindsModule {
  private ReopenDemandViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(ReopenDemandViewModel vm);
}
