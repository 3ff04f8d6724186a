/*
 * Wraps the addcard KeyModule as a Provider. Both get and the static provide return its class-name
 * string after checkNotNullFromProvides confirms it is not null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards.addcard;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SolAddNewCreditCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SolAddNewCreditCardViewModel_HiltModules$KeyModule.provide());
  }
}
