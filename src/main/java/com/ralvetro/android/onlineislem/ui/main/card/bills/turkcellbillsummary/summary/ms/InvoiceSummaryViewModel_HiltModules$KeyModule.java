/*
 * Adds InvoiceSummaryViewModel's fully qualified class name to Hilt's ViewModel key set. The
 * string matches the binds module's map key, which pairs the set entry with the map entry.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class InvoiceSummaryViewModel_HiltModules$KeyModule {
  private InvoiceSummaryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.InvoiceSummaryViewModel";
  }
}
