/*
 * Dagger module whose static provide method supplies the fully qualified NPDemandViewModel class
 * name as a plain String binding.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.demand;

import dagger.Provides;

@dagger.Module
public final class NPDemandViewModel_HiltModules$KeyModule {
  private NPDemandViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.network.demand.NPDemandViewModel";
  }
}
