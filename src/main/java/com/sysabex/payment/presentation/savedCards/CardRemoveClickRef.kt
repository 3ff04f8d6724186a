/*
 * Wraps a card callback in a named function object that passes each card unchanged to onClick.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.presentation.model.CardInfoModel

internal class CardRemoveClickRef(private val onClick: (CardInfoModel) -> Unit) : (CardInfoModel) -> Unit {
    override fun invoke(card: CardInfoModel) {
        onClick(card)
    }
}
