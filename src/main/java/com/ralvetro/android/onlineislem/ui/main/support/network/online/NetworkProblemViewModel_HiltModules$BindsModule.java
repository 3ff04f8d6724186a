package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

/**
 * Binds NetworkProblemViewModel as a ViewModel under the key from its KeyModule.
 */
@dagger.Module
public abstract class NetworkProblemViewModel_HiltModules$BindsModule {
  private NetworkProblemViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NetworkProblemViewModel vm);
}
