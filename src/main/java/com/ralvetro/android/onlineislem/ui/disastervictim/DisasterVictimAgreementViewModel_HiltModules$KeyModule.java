/*
 * Dagger module that supplies DisasterVictimAgreementViewModel's fully qualified class name as a
 * String.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim;

import dagger.Provides;

@dagger.Module
public final class DisasterVictimAgreementViewModel_HiltModules$KeyModule {
  private DisasterVictimAgreementViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimAgreementViewModel";
  }
}
