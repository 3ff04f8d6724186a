/*
 * Declares the component method that injects members into an AllRegisteredCardsFragment instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards;

public interface AllRegisteredCardsFragment_GeneratedInjector {
    void injectAllRegisteredCardsFragment(AllRegisteredCardsFragment allRegisteredCardsFragment);
}
