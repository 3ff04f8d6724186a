package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import androidx.recyclerview.widget.DiffUtil
import com.ralvetro.data.model.response.CardInfo

/** Paycell rows are the same card when their card ids match. */
internal class PaycellDiffCallback : DiffUtil.ItemCallback<CardInfo>() {
    override fun areItemsTheSame(oldItem: CardInfo, newItem: CardInfo) = oldItem.cardId == newItem.cardId

    override fun areContentsTheSame(oldItem: CardInfo, newItem: CardInfo) = oldItem == newItem
}
