/*
 * Provider wrapper for the key module: get() delegates to the static provide(), which returns the
 * class-name key after Dagger's not-null check.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentActivityViewModel_HiltModules$KeyModule.provide());
  }
}
