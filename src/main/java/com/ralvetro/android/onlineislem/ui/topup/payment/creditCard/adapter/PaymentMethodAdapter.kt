/*
 * Binds a list of payment options into rows. Each row's card info box shows a new card, a stored
 * card, a TL option or a plain description, plus an expiry error when the option is expired.
 * Selection is single-choice. The adapter remembers the checked radio button and its position,
 * moves the list's selected flags when another row is checked, and reports choices through
 * ItemClickListener. Binding can also select a row by itself, and bound or clicked rows write into
 * PaymentProvider's shared state (card id, selected type, selected flags).
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemCreditCardBinding
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.customview.TCheckBox
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

class PaymentMethodAdapter(
    private val paymentMethodList: ArrayList<PaymentCardObject>,
    private val listener: ItemClickListener,
    private val isMasterMassFlow: Boolean? = false,
    private val isConfirmPage: Boolean? = false,
    private val paymentConfirmViewModel: PaymentConfirmViewModel? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every bind, so the click and check handlers below read paymentMethodList by
     * position instead; by the time they run, this field holds whichever row was bound last.
     */
    private lateinit var selectedItem: PaymentCardObject
    /**
     * Radio button of the row currently selected; null until a selected row is bound or checked,
     * and cleared when another row is unchecked.
     */
    private var lastChecked: TCheckBox? = null
    /**
     * Starts at 0, so the first checked handler clears index 0's flag even if nothing was selected
     * before.
     */
    private var lastCheckedPos: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderCreditCard(
            ItemCreditCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderCreditCard -> {
                onBindViewHolderTransaction(holder, position)
            }
        }
    }

    private fun onBindViewHolderTransaction(holder: ViewHolderCreditCard, position: Int) {
        selectedItem = paymentMethodList[position]

        val mpSelectedCard =
            PaymentProvider.allMPCreditCard?.firstOrNull { it.selected == true }

        if (position == 0) {
            if (isMasterMassFlow == true) {
                if (mpSelectedCard == null) {
                    if (selectedItem.expired == false) {
                        listener.cardClick(paymentMethodList[position])
                        selectedItem.selected = true
                    }
                }
            }
        }

        // The change button gets CMS text only for rows that ask for it; others pass an empty
        // string.
        val changeButtonText = if (selectedItem.isShowChangeButton) {
            HesabimApplication.instance.cmsHelper.getCmsValueAsString(
                PageManager.NativePaymentPageManager,
                "payment.approval.credit.card.change"
            )
        } else {
            ""
        }

        if (selectedItem.expired == true) {
            holder.binding.textViewExpiredCardError.text =
                ConstantsForPayment.getCardExpiredError()
            holder.binding.textViewExpiredCardError.show()
        } else {
            holder.binding.textViewExpiredCardError.gone()
        }

        val cardInfoBox = holder.binding.tCardInfoBox

        // A new card that is not the TL option is shown unregistered; TL falls through to the
        // later branches.
        if (selectedItem.isNewCard == true && selectedItem.paymentType != PaymentMethodNativeType.PAY_WITH_TL) {
            cardInfoBox.setHasCard(
                getMethodName(selectedItem).orEmpty(),
                selectedItem.cardNo,
                changeButtonText,
                false,
                isExpired = selectedItem.expired
            )
        } else if (!selectedItem.cardNo.isNullOrEmpty()) {
            // Every bind of a row with a card number overwrites PaymentProvider.creditCardId with
            // that row's id.
            PaymentProvider.creditCardId = selectedItem.paymentMethodId.orEmpty()
            cardInfoBox.setHasCard(
                getMethodName(selectedItem).orEmpty(),
                selectedItem.cardNo,
                changeButtonText,
                isRegisterCard = isConfirmPage ?: false,
                isMasterPass = selectedItem.paymentType == PaymentMethodNativeType.PAY_WITH_MASTERPASS
                , isExpired = selectedItem.expired
            )
        } else {
            // With no card number, TL fills the box directly from the method name and detail text;
            // the other types show only a non-null description.
            if (selectedItem.paymentType == PaymentMethodNativeType.PAY_WITH_TL) {
                cardInfoBox.constHasCardBox.visibility = View.VISIBLE
                cardInfoBox.txtCardInfoText.text = getMethodName(selectedItem)
                cardInfoBox.txtCardName.text = selectedItem.detailText
            } else if (selectedItem.paymentType == PaymentMethodNativeType.PAYMENT_REQUEST) {
                selectedItem.descriptionLabel?.let { desc ->
                    cardInfoBox.setEmptyCard(
                        desc
                    )
                }
            } else {
                selectedItem.descriptionLabel?.let { desc ->
                    cardInfoBox.setEmptyCard(
                        desc
                    )
                }
            }
        }

        // A selected row calls cardClick on each bind outside the confirm page; only an unexpired
        // one also lights its radio and becomes lastChecked.
        if (selectedItem.selected == true) {
            if (isConfirmPage == false) {
                listener.cardClick(paymentMethodList[position])
            }
            if (selectedItem.expired == false) {
                cardInfoBox.selectedRadioButton(true)
                lastChecked = cardInfoBox.imgRadioButton
                lastCheckedPos = position
            }
        }

        // On check, the previous position is saved before being overwritten. Example: row 2
        // selected, user checks row 4, so index 2 becomes false and index 4 true, and the old
        // button is unchecked.
        cardInfoBox.setOnCustomCheckedListener(
            whenIsChecked = {
                val previousCheckedPos = lastCheckedPos
                lastCheckedPos = position
                PaymentProvider.shared.setSelectedPaymentType(paymentMethodList[position])
                paymentMethodList[position].paymentType?.let { paymentType ->
                    listener.selectedCard(paymentMethod = paymentType)
                }
                if (isConfirmPage == false) {
                    listener.cardClick(paymentMethodList[position])
                }
                lastChecked?.isChecked = false
                paymentMethodList[previousCheckedPos].selected = false
                lastChecked = cardInfoBox.imgRadioButton
                paymentMethodList[lastCheckedPos].selected = true
                paymentConfirmViewModel?.setFromDifferentCardScreen(false)
            },

            whenIsNotChecked = {
                if (lastCheckedPos != position) {
                    lastChecked = null
                    paymentMethodList[position].selected = false
                    true
                } else {
                    cardInfoBox.imgRadioButton.isChecked = true
                    paymentMethodList[lastCheckedPos].selected = true
                    false
                }
            },
            isExpired = selectedItem.expired
        )
        // A card click marks selected every unexpired entry of PaymentProvider.paymentMethodList
        // with the same payment type; expired entries keep their flag. map is used only for this
        // side effect.
        cardInfoBox.cardView.setOnClickListener {
            val selectedPaymentType = paymentMethodList[position].paymentType
            PaymentProvider.paymentMethodList?.map {
                if (it.expired != true) {
                    it.selected = it.paymentType == selectedPaymentType
                }
            }
            // TL checks its radio directly; PAYMENT_REQUEST lights it only when the provider's
            // selected type is unexpired; other types only report cardClick.
            if (selectedPaymentType == PaymentMethodNativeType.PAY_WITH_TL) {
                cardInfoBox.imgRadioButton.isChecked = true
            } else if (selectedPaymentType == PaymentMethodNativeType.PAYMENT_REQUEST) {
                if (PaymentProvider.selectedPaymentType?.expired == false) {
                    cardInfoBox.selectedRadioButton(true)
                }
            }
            listener.cardClick(paymentMethodList[position])
        }
    }

    /**
     * The confirm page labels rows with descriptionLabel, elsewhere with cardName.
     */
    private fun getMethodName(selectedCard: PaymentCardObject): String? = if (isConfirmPage == true) {
        selectedCard.descriptionLabel
    } else {
        selectedCard.cardName
    }

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    /**
     * cardClick gets the whole option; selectedCard gets only the type, and only from the check
     * handler when that type is non-null.
     */
    interface ItemClickListener {
        fun cardClick(selectedCard: PaymentCardObject)
        fun selectedCard(paymentMethod: PaymentMethodNativeType)
    }


    /**
     * The single holder type, and the only one onBindViewHolder binds.
     */
    inner class ViewHolderCreditCard(val binding: ItemCreditCardBinding) :
        RecyclerView.ViewHolder(binding.root)

}
