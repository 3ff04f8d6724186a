/*
 * Dagger module whose provide method returns the fully qualified MyDemandsViewModel class name as
 * a String, one per view model.
 */
package com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands;

import dagger.Provides;

@dagger.Module
public final class MyDemandsViewModel_HiltModules$KeyModule {
  private MyDemandsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.MyDemandsViewModel";
  }
}
