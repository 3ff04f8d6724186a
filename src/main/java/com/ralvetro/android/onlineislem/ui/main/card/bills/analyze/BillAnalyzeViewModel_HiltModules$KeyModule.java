/*
 * Dagger module whose only static provider returns BillAnalyzeViewModel's fully qualified class
 * name as a String binding; the private constructor blocks instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillAnalyzeViewModel_HiltModules$KeyModule {
  private BillAnalyzeViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.analyze.BillAnalyzeViewModel";
  }
}
