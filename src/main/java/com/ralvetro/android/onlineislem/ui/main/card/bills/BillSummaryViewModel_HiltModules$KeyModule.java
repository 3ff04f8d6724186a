/*
 * Dagger module whose only static provider returns BillSummaryViewModel's fully qualified class
 * name as a String; it is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillSummaryViewModel_HiltModules$KeyModule {
  private BillSummaryViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel";
  }
}
