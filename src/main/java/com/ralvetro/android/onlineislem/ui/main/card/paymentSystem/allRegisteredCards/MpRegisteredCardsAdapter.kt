/*
 * Shows a list of saved PaymentCardObject cards in a RecyclerView, one item_registered_cards row
 * per card. ListAdapter compares each submitted list against the previous one with MpDiffCallback.
 * onCreateViewHolder builds a ViewHolder that caches the row's views. onBindViewHolder takes the
 * item at the bound position and hands it to bind. A tap on a row's delete button is passed to the
 * listener given to the constructor, together with that row's card.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show

/**
 * The delete listener is handed to every ViewHolder this adapter creates; apart from it, the only
 * state is the list that ListAdapter keeps.
 */
internal class MpRegisteredCardsAdapter(
    private val deleteCLickListener: (position: Int, paymentCardObject: PaymentCardObject) -> Unit
) : ListAdapter<PaymentCardObject, MpRegisteredCardsAdapter.ViewHolder>(
    MpDiffCallback()
) {
    /**
     * The row is inflated with attachToRoot false, so RecyclerView adds it to the parent itself,
     * while the parent still supplies its layout params.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_registered_cards, parent, false), deleteCLickListener
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        itemView: View,
        private val deleteCLickListener: (position: Int, paymentCardObject: PaymentCardObject) -> Unit
    ) : RecyclerView.ViewHolder(
        itemView
    ) {

        /**
         * Each view is looked up once per holder and reused on every bind; the !! makes a layout
         * missing one of these ids fail when the holder is created.
         */
        private var textViewCardLabel: TextView =
            itemView.findViewById<TextView>(R.id.textViewCardLabel)!!
        private var textViewCardNo: TextView =
            itemView.findViewById<TextView>(R.id.textViewCardNo)!!
        private val textViewExpiredCardError: TextView =
            itemView.findViewById<TextView>(R.id.textViewExpiredCardError)!!
        private var buttonDelete: ImageButton =
            itemView.findViewById<ImageButton>(R.id.buttonDelete)!!

        /**
         * Each bind overwrites the label, the number and the click listener, so a recycled holder
         * does not keep the previous card's text or delete target.
         */
        fun bind(card: PaymentCardObject) {
            textViewCardLabel.text = card.cardName
            textViewCardNo.text = card.cardNo
            buttonDelete.setOnClickListener {
                deleteCLickListener(itemCount, card)
            }

            // Only an explicit true counts as expired; false and null both take the else branch.
            if (card.expired == true) {
                textViewExpiredCardError.text = ConstantsForPayment.getCardExpiredError()
                textViewExpiredCardError.show()
                // On expired cards, the label and the number get the gray500 color, resolved
                // through the row's context.
                textViewCardLabel.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray500
                    )
                )
                textViewCardNo.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray500
                    )
                )
            } else {
                textViewExpiredCardError.gone()
            }
        }
    }
}
