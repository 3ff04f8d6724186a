/*
 * Dagger module whose only static provider returns BillPdfBtnViewModel's fully qualified class
 * name as a String binding; the private constructor blocks instantiation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillPdfBtnViewModel_HiltModules$KeyModule {
  private BillPdfBtnViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel";
  }
}
