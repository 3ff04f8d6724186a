/*
 * Dagger module contributing PaymentConfirmViewModel's fully qualified name into the String set
 * qualified by HiltViewModelMap.KeySet, pairing with the binds module's map entry.
 */
package com.sysabex.payment.presentation.paymentConfirm;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class PaymentConfirmViewModel_HiltModules$KeyModule {
  private PaymentConfirmViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel";
  }
}
