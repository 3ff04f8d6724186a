/*
 * Dagger module contributing PaymentCommitProcessViewModel's fully qualified name into the String
 * set qualified by HiltViewModelMap.KeySet, pairing with the binds module's map entry.
 */
package com.sysabex.payment.presentation.paymentCommit;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class PaymentCommitProcessViewModel_HiltModules$KeyModule {
  private PaymentCommitProcessViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessViewModel";
  }
}
