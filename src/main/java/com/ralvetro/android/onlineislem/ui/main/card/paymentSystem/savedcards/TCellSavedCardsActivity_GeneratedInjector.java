/*
 * Declares the component method that injects members into a TCellSavedCardsActivity instance.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.savedcards;

public interface TCellSavedCardsActivity_GeneratedInjector {
    void injectTCellSavedCardsActivity(TCellSavedCardsActivity tCellSavedCardsActivity);
}
