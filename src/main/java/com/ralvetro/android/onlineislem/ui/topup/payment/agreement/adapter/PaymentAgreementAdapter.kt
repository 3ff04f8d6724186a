/*
 * Shows a list of top-up payment confirmation items, each row rendering its agreement text as
 * HTML. The ListAdapter compares list updates with the diff callback. onCreateViewHolder builds
 * rows through ViewHolder.from, and onBindViewHolder passes the item to bindData. bindData sets
 * the binding variable, strips any style blocks, renders the HTML and then flushes the bindings.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.agreement.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemPaymentAgreementBinding
import com.ralvetro.core.extension.setHtmlText
import com.ralvetro.data.model.payment.response.TopUpPaymentConfirmDto
import java.util.regex.Pattern

class PaymentAgreementAdapter :
    ListAdapter<TopUpPaymentConfirmDto, PaymentAgreementAdapter.ViewHolder>(
        PaymentAgreementDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = getItem(position)
        payment?.let {
            holder.bindData(payment)
        }
    }

    /**
     * The constructor is private, so rows can only be created through from, which inflates the
     * binding without attaching it to the parent.
     */
    class ViewHolder private constructor(private val binding: ItemPaymentAgreementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: TopUpPaymentConfirmDto) {

            binding.setTopUpPaymentConfirmDto(data)
            // Strip inline <style> blocks before rendering the agreement HTML
            val body =
                Pattern.compile("<style>.*?</style>", Pattern.DOTALL).matcher(data.agreementText).replaceAll("")
            binding.textPaymentAgreement.setHtmlText(body)
            // This forces the bindings to apply right away, so a recycled row does not briefly
            // show the previous item's data.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemPaymentAgreementBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }
}
