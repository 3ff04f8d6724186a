/*
 * Supplies DemandsViewModel's fully qualified class name as the string key Hilt matches to this
 * ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands;

import dagger.Module;
import dagger.Provides;

@Module
public final class DemandsViewModel_HiltModules$KeyModule {
  private DemandsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    // Has to stay equal to the class's real name.
    return "com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel";
  }
}
