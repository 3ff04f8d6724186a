/*
 * Puts InvoiceSummaryViewModel into Hilt's ViewModel map, keyed by its fully qualified class name.
 * Looking up that string returns the injected instance as a ViewModel.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class InvoiceSummaryViewModel_HiltModules$BindsModule {
  private InvoiceSummaryViewModel_HiltModules$BindsModule() {
  }

  @Binds
  @IntoMap
  @StringKey("com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.InvoiceSummaryViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(InvoiceSummaryViewModel vm);
}
