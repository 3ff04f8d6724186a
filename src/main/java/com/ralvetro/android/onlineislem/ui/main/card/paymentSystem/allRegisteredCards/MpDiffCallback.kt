package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import androidx.recyclerview.widget.DiffUtil
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject

/** Masterpass rows are the same card when their card names match (Masterpass keys a card by its name). */
internal class MpDiffCallback : DiffUtil.ItemCallback<PaymentCardObject>() {
    override fun areItemsTheSame(oldItem: PaymentCardObject, newItem: PaymentCardObject) =
        oldItem.cardName == newItem.cardName

    override fun areContentsTheSame(oldItem: PaymentCardObject, newItem: PaymentCardObject) =
        oldItem == newItem
}
