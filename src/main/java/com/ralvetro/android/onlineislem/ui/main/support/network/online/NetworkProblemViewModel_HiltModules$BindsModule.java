/*
 * Dagger module that adds NetworkProblemViewModel to Hilt's ViewModel map under its fully
 * qualified class name, so Hilt's ViewModel factory can look it up by that key.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class NetworkProblemViewModel_HiltModules$BindsModule {
  private NetworkProblemViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(NetworkProblemViewModel vm);
}
