/*
 * Handles the first offer spinner: position 0 hides group4 and the purchase button, while any
 * other offer becomes the single entry in the fragment's selectedOptions. For the speed group the
 * purchase button appears at once; other groups record the offer id and request offers again from
 * the view model, narrowed by item, campaign, group and offer.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.view.View
import android.widget.AdapterView
import com.ralvetro.android.onlineislem.databinding.FragmentSolRecontractBinding
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.model.sol.RecontractOfferDto
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show

class OfferSelectionListener(
    private val binding: FragmentSolRecontractBinding,
    private val fragment: SolRecontractFragment,
    private val offers: List<RecontractOfferDto>,
    private val offersResponse: SolRecontractOffersResponseDto
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            binding.group4.hide()
            binding.buttonBottom.hide()
        } else {
            fragment.selectedOptions.clear()
            fragment.selectedOptions.add("${offers[position].id}")

            if (fragment.selectedProductGroupCode.equals(fragment.speedProductGroup, ignoreCase = true)) {
                offersResponse.purchaseButton?.let {
                    binding.buttonBottom.text = it.title
                    binding.buttonBottom.show()
                }
            } else {
                fragment.selectedOfferId = "${offers[position].id}"
                // itemId is set by ProductServiceSelectionListener when a product with a
                // bundledContractId is chosen, and reset to null on its placeholder row.
                fragment.viewModel.getSolRecontractOffers(
                    fragment.itemId!!,
                    fragment.selectedCampaignId,
                    fragment.selectedProductGroupCode,
                    fragment.selectedOfferId
                )
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
}
