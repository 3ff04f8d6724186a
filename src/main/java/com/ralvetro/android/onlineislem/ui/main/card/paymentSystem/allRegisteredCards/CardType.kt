/*
 * A sealed hierarchy of card types whose only case is Masterpass.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

internal sealed class CardType {
    data object Masterpass : CardType()
}
