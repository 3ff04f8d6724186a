/*
 * Dagger module that supplies RecurringPaymentViewModel's fully qualified class name as a String,
 * which Hilt uses as that view model's key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment;

import dagger.Provides;

@dagger.Module
public final class RecurringPaymentViewModel_HiltModules$KeyModule {
  private RecurringPaymentViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.RecurringPaymentViewModel";
  }
}
