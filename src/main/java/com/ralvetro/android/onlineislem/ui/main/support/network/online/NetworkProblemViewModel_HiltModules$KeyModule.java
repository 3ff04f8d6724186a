/*
 * Dagger module that adds NetworkProblemViewModel's fully qualified name to the key set marked
 * HiltViewModelMap.KeySet, where Hilt collects the ViewModel classes it knows about.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class NetworkProblemViewModel_HiltModules$KeyModule {
  private NetworkProblemViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel";
  }
}
