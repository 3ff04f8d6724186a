/*
 * Reacts to a choice in the campaign spinner. Position 0 collapses the offer groups and the bottom
 * button. Any other position stores the campaign on the fragment and asks its view model for
 * offers in the speed product group.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.view.View
import android.widget.AdapterView
import com.ralvetro.android.onlineislem.databinding.FragmentSolRecontractBinding
import com.ralvetro.data.model.sol.RecontractCampaignDto
import com.ralvetro.core.extension.hide

internal class CampaignItemSelectionListener(
    private val binding: FragmentSolRecontractBinding,
    private val campaigns: List<RecontractCampaignDto>,
    private val fragment: SolRecontractFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, index: Int, id: Long) {
        // Position 0 counts as no choice, and campaigns is indexed by the spinner position, so the
        // list must line up with the adapter's items.
        if (index == 0) {
            binding.group3.hide()
            binding.group4.hide()
            binding.buttonBottom.hide()
        } else {
            fragment.selectedCampaignId = campaigns[index].id!!
            // Clearing the offer id makes the fragment's offer observer fill the first offer
            // spinner instead of the second.
            fragment.selectedOfferId = ""
            fragment.viewModel.getSolRecontractOffers(
                fragment.itemId!!,
                campaigns[index].id!!,
                fragment.speedProductGroup,
                fragment.selectedOfferId
            )
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }

}
