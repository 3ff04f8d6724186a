/*
 * Dagger module whose static provide returns the fully qualified class name of
 * PaymentRecurringListViewModel as a String; the private constructor blocks instances.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel;

import dagger.Provides;

@dagger.Module
public final class PaymentRecurringListViewModel_HiltModules$KeyModule {
  private PaymentRecurringListViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.topup.payment.recurring.viewmodel.PaymentRecurringListViewModel";
  }
}
