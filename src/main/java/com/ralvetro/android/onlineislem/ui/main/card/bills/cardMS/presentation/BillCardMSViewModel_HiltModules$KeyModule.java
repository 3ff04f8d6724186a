/*
 * Dagger module whose only static provider returns BillCardMSViewModel's fully qualified class
 * name, including its presentation package, as a String binding; it is never instantiated.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation;

import dagger.Module;
import dagger.Provides;

@Module
public final class BillCardMSViewModel_HiltModules$KeyModule {
  private BillCardMSViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillCardMSViewModel";
  }
}
