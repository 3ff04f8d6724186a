/*
 * Handles the second offer spinner, adding the chosen offer id after the one
 * OfferSelectionListener stored in fragment.selectedOptions, and showing the purchase button when
 * the offers response defines one; position 0 only hides the button.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.view.View
import android.widget.AdapterView
import com.ralvetro.android.onlineislem.databinding.FragmentSolRecontractBinding
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.model.sol.RecontractOfferDto
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show

class SecondOfferSelectionListener(
    private val binding: FragmentSolRecontractBinding,
    private val fragment: SolRecontractFragment,
    private val offers: List<RecontractOfferDto>,
    private val offersResponse: SolRecontractOffersResponseDto
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            binding.buttonBottom.hide()
        } else {
            // Replaces an earlier second choice instead of appending: with [A, B], choosing C
            // gives [A, C].
            if (fragment.selectedOptions.size == 2) fragment.selectedOptions.removeAt(1)
            fragment.selectedOptions.add("${offers[position].id}")
            offersResponse.purchaseButton?.let {
                binding.buttonBottom.text = it.title
                binding.buttonBottom.show()
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
}
