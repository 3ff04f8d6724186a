package com.ralvetro.android.onlineislem.ui.topup.payment.agreement.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ralvetro.data.model.payment.response.TopUpPaymentConfirmDto

/** Agreements of the top-up confirmation list: the same title is the same agreement. */
class PaymentAgreementDiffCallback : DiffUtil.ItemCallback<TopUpPaymentConfirmDto>() {
    override fun areItemsTheSame(oldItem: TopUpPaymentConfirmDto, newItem: TopUpPaymentConfirmDto) =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: TopUpPaymentConfirmDto, newItem: TopUpPaymentConfirmDto) =
        oldItem == newItem
}
