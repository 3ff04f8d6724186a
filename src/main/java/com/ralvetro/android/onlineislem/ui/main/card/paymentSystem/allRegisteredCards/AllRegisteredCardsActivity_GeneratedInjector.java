/*
 * Declares the component method that injects members into an AllRegisteredCardsActivity instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards;

public interface AllRegisteredCardsActivity_GeneratedInjector {
    void injectAllRegisteredCardsActivity(AllRegisteredCardsActivity allRegisteredCardsActivity);
}
