/*
 * Dagger module whose static provide method supplies the fully qualified NetworkComplaintViewModel
 * class name as a plain String binding.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.online;

import dagger.Provides;

@dagger.Module
public final class NetworkComplaintViewModel_HiltModules$KeyModule {
  private NetworkComplaintViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkComplaintViewModel";
  }
}
