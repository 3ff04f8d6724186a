/*
 * Dagger module whose only provider returns a constant String: the fully qualified class name of
 * SolDemandViewModel.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand;

import dagger.Module;
import dagger.Provides;

@Module
public final class SolDemandViewModel_HiltModules$KeyModule {
  private SolDemandViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.superonline.support.demand.SolDemandViewModel";
  }
}
