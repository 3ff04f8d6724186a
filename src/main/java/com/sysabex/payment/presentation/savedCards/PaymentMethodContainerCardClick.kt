/*
 * Card click handler that ignores the card it receives, so tapping a card has no effect.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.presentation.model.CardInfoModel

data object PaymentMethodContainerCardClick :  (CardInfoModel) -> Unit{
    override fun invoke(p1: CardInfoModel) {}
}
