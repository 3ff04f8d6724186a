/*
 * Provides the fully qualified class name of SolAllRegisteredCardsViewModel as a String binding,
 * returning the same constant on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards;

import dagger.Provides;

@dagger.Module
public final class SolAllRegisteredCardsViewModel_HiltModules$KeyModule {
  private SolAllRegisteredCardsViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards.SolAllRegisteredCardsViewModel";
  }
}
