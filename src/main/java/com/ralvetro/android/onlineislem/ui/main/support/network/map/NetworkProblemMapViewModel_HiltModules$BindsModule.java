/*
 * Dagger module that binds the ViewModel type to NetworkProblemMapViewModel, so a request for a
 * ViewModel in its component receives that class.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NetworkProblemMapViewModel_HiltModules$BindsModule {
  private NetworkProblemMapViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NetworkProblemMapViewModel vm);
}
