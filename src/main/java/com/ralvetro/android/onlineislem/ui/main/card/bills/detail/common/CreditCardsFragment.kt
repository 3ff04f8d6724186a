/*
 * Renders one saved credit card as a page showing its masked number in four blocks, a brand logo,
 * and a background and radio-button image that reflect selection. newInstance packs the card and
 * its position into arguments, and onViewCreated reads them back and draws the card. It then
 * observes the activity-wide SelectedCardProvider position, so each page redraws its selected or
 * unselected look when the position changes. Until the provider emits, only the page at index 0 is
 * drawn as selected.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.CardItemViewPagerBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.data.model.payment.CreditCardDto
import shared.SelectedCardProvider
import viewbinding.viewBinding

class CreditCardsFragment() : BaseFragment(R.layout.card_item_view_pager) {
    private lateinit var mCard: CreditCardDto
    val binding by viewBinding<CardItemViewPagerBinding>()
    private var selectedIndex: Int? = null

    companion object {
        /**
         * The card and index are stored under the same keys that onViewCreated reads, so both
         * places must change together.
         */
        fun newInstance(index: Int, mCard: CreditCardDto): CreditCardsFragment {
            val fragment = CreditCardsFragment()
            val args = Bundle()
            args.putParcelable("bundle.key.item", mCard)
            args.putInt("bundle.key.item.second", index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(rootView: View) {
        mCard = arguments?.getParcelable<Parcelable>("bundle.key.item") as CreditCardDto
        selectedIndex = arguments?.getInt("bundle.key.item.second")


        val cardNumber = mCard.maskedCardNo

        with(binding) {
            // The masked number is shown in four groups of four characters
            textViewCardNumberFir.text = cardNumber?.substring(0, 4)
            textViewCardNumberSec.text = cardNumber?.substring(4, 8)
            textViewCardNumberThr.text = cardNumber?.substring(8, 12)
            textViewCardNumberFou.text = cardNumber?.substring(12, 16)


            // cardType 0 shows the Visa logo and 1 the Mastercard logo; any other type passes
            // resource id 0.
            val imageResId = when (mCard.cardType) {
                0 -> R.drawable.logo_visa_white
                1 -> R.drawable.logo_mastercard_white_txt
                else -> 0
            }

            imageViewCardIcon.setImageResource(imageResId)

            val resourceId = if (selectedIndex == 0) {
                getSelectedCardIcon()
            } else {
                getUnselectedCardIcon()
            }
            imageViewBg.setImageResource(resourceId)
        }

        activity?.let {
            // observe(this) ties the subscription to this fragment's lifecycle, and each emitted
            // position is compared with this page's own index in updateCardIcon.
            SelectedCardProvider.from(it).getSelectedPosition().observe(this) {
                updateCardIcon(it)
            }
        }
    }

    private fun updateCardIcon(selectedIndex: Int?) {
        val resourceId = if (selectedIndex == this.selectedIndex) {
            getSelectedCardIcon()
        } else {
            getUnselectedCardIcon()
        }
        binding.imageViewBg.setImageResource(resourceId)
    }

    /**
     * Besides returning the background, this sets the checkbox image to the active radio button,
     * so a call changes two views; cardType 4 gets the same background whether selected or not.
     */
    private fun getSelectedCardIcon(): Int {
        binding.imageViewCheckbox.setImageResource(R.drawable.active_radiobutton)
        return when (mCard.cardType) {
            4 -> R.drawable.paycell_kart_withoutnumbers
            else -> R.drawable.ic_creditcard_selected
        }
    }

    private fun getUnselectedCardIcon(): Int {
        binding.imageViewCheckbox.setImageResource(R.drawable.radio_btn_inactive)
        return when (mCard.cardType) {
            4 -> R.drawable.paycell_kart_withoutnumbers
            else -> R.drawable.ic_creditcard
        }
    }


}
