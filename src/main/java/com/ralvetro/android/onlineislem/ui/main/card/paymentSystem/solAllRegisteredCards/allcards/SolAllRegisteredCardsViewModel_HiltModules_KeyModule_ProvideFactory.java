/*
 * Exposes the allcards KeyModule string as a Provider. get delegates to the static provide, which
 * runs checkNotNullFromProvides so a null would throw.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.allcards;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolAllRegisteredCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolAllRegisteredCardsViewModel_HiltModules$KeyModule.provide());
  }
}
