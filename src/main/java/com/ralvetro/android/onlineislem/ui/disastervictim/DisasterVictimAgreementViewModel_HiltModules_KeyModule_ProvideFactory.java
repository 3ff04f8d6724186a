/*
 * Provider that returns the DisasterVictimAgreementViewModel key string from its KeyModule, passed
 * through checkNotNullFromProvides.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DisasterVictimAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DisasterVictimAgreementViewModel_HiltModules$KeyModule.provide());
  }
}
