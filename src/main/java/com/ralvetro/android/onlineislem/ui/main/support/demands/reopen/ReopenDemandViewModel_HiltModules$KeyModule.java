/*
 * Dagger module whose provide method returns the fully qualified ReopenDemandViewModel class name
 * as a String, one per view model.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.reopen;

import dagger.Provides;

@dagger.Module
public final class ReopenDemandViewModel_HiltModules$KeyModule {
  private ReopenDemandViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.demands.reopen.ReopenDemandViewModel";
  }
}
