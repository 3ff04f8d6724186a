/*
 * Dagger module whose static provide method supplies the fully qualified
 * NetworkProblemMapViewModel class name as a plain String binding.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map;

import dagger.Provides;

@dagger.Module
public final class NetworkProblemMapViewModel_HiltModules$KeyModule {
  private NetworkProblemMapViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapViewModel";
  }
}
