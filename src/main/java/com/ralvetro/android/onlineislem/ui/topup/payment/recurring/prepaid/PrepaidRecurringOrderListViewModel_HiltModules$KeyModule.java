/*
 * Dagger module whose static provide returns the fully qualified class name of
 * PrepaidRecurringOrderListViewModel as a String; the private constructor blocks instances.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid;

import dagger.Provides;

@dagger.Module
public final class PrepaidRecurringOrderListViewModel_HiltModules$KeyModule {
  private PrepaidRecurringOrderListViewModel_HiltModules$KeyModule() {}

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListViewModel";
  }
}
