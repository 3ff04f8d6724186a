/*
 * Shows a list of saved CardInfo cards in a RecyclerView, each with its alias and masked number in
 * an item_registered_cards row. ListAdapter uses PaycellDiffCallback to work out what changed
 * between submitted lists. onBindViewHolder passes the item at each position to ViewHolder.bind.
 * bind fills in the text, marks expired cards and connects the delete button to the listener from
 * the constructor.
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
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.response.CardInfo

/**
 * Every holder gets the same delete listener, and it receives the CardInfo of the tapped row.
 */
internal class PaycellRegisteredCardsAdapter(
    private val deleteCLickListener: (position: Int, cardInfo: CardInfo) -> Unit
) : ListAdapter<CardInfo, PaycellRegisteredCardsAdapter.ViewHolder>(
    PaycellDiffCallback()
) {
    /**
     * The row is inflated against the parent without attaching it, because RecyclerView attaches
     * rows itself.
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
        private val deleteCLickListener: (position: Int, cardInfo: CardInfo) -> Unit
    ) : RecyclerView.ViewHolder(
        itemView
    ) {

        /**
         * The views are found once when the holder is built; a missing id throws right away
         * because of !!.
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
         * The alias goes in the label slot and the masked number in the number slot; the delete
         * listener is replaced on every bind so it always refers to the current card.
         */
        fun bind(card: CardInfo) {
            textViewCardLabel.text = card.alias
            textViewCardNo.text = card.maskedCardNo
            buttonDelete.setOnClickListener { deleteCLickListener(itemCount, card) }

            // A null expired value is treated like false, and gone is called on the error view.
            if (card.expired == true) {
                textViewExpiredCardError.text = ConstantsForPayment.getCardExpiredError()
                textViewExpiredCardError.show()
                // Expired rows show the expired-card error text, and their label and number are
                // drawn in gray500.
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
