/*
 * Shows one saved credit card as a pager page. newInstance stores the card in the fragment
 * arguments. populateUI reads it back and splits its masked number across four text views of the
 * data-bound layout.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.creditCardList

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemCreditcardPagerBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.core.databinding.dataBinding

class CreditCardPagerItemFragment : BaseFragment(R.layout.item_creditcard_pager) {

    override fun populateUI(rootView: View) {
        with(binding) {
            (arguments?.getParcelable<Parcelable>(BUNDLE_KEY_ITEM) as CreditCardDto).run {
                maskedCardNo?.let { cardNo ->
                    if (cardNo.isNotEmpty()) {
                        // the masked number is shown in four groups of four characters
                        try {
                            // For a 16-character number ABCDEFGHIJKLMNOP the views get ABCD, EFGH,
                            // IJKL and MNOP, and characters past the sixteenth are not shown. A
                            // shorter number throws inside the try, so the views from the failing
                            // call onward keep their earlier text.
                            titleText.text = cardNo.substring(0, 4)
                            detailText.text = cardNo.substring(4, 8)
                            footerText.text = cardNo.substring(8, 12)
                            subtitleText.text = cardNo.substring(12, 16)
                        } catch (e: Exception) {

                        }
                    }
                }


            }
        }

    }

    val binding: ItemCreditcardPagerBinding by dataBinding()

    companion object {
        private const val BUNDLE_KEY_ITEM = "bundle.key.item"

        fun newInstance(
            creditCardDto: CreditCardDto
        ): CreditCardPagerItemFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_ITEM, creditCardDto)
            return CreditCardPagerItemFragment().apply { arguments = bundle }
        }
    }
}
