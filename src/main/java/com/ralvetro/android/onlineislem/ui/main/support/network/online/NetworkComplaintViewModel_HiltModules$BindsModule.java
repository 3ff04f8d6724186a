/*
 * Dagger module that binds the ViewModel type to NetworkComplaintViewModel, so a request for a
 * ViewModel in its component receives that class.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class NetworkComplaintViewModel_HiltModules$BindsModule {
  private NetworkComplaintViewModel_HiltModules$BindsModule() {
  }

  @Binds
  public abstract ViewModel binds(NetworkComplaintViewModel vm);
}
