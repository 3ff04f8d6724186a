/*
 * Exposes the KeyModule's class-name string as a Provider. Both get() and the static provide()
 * return the same value and null-check it on each call.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MoneyBoxLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoneyBoxLandingViewModel_HiltModules$KeyModule.provide());
  }
}
