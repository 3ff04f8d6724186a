/*
 * Provides the fully qualified class name of SolAddNewCreditCardViewModel as a plain String
 * binding, the same text BindsModule uses as its map key.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard;

import dagger.Provides;

@dagger.Module
public final class SolAddNewCreditCardViewModel_HiltModules$KeyModule {
  private SolAddNewCreditCardViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard.SolAddNewCreditCardViewModel";
  }
}
