/*
 * Supplies PayBillOfAnotherPersonViewModel's fully qualified class name as a String key; the
 * literal has to change if that class is renamed or moved.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation;

import dagger.Provides;

@dagger.Module
public final class PayBillOfAnotherPersonViewModel_HiltModules$KeyModule {
  private PayBillOfAnotherPersonViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel";
  }
}
