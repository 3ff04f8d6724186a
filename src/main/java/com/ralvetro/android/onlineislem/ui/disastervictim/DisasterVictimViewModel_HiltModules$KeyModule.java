/*
 * Dagger module that supplies DisasterVictimViewModel's fully qualified class name as a String.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim;

import dagger.Provides;

@dagger.Module
public final class DisasterVictimViewModel_HiltModules$KeyModule {
  private DisasterVictimViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimViewModel";
  }
}
