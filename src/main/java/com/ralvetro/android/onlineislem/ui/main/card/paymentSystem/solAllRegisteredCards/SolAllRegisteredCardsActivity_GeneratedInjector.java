/*
 * Declares the one call the component uses to fill a SolAllRegisteredCardsActivity's injected
 * fields.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.solAllRegisteredCards;

public interface SolAllRegisteredCardsActivity_GeneratedInjector {
  void injectSolAllRegisteredCardsActivity(SolAllRegisteredCardsActivity solAllRegisteredCardsActivity);
}
