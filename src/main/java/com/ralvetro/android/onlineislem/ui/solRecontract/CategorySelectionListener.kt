/*
 * Reacts to a product-category choice in the recontract form: it resets the later form groups,
 * records the chosen group code on the fragment and filters the campaigns from the campaigns
 * response by category. The filtered list, led by a placeholder entry, feeds spinner2 and gets a
 * CampaignItemSelectionListener, so the campaign step only appears once a category is chosen.
 * State is shared through fields of SolRecontractFragment, which the later listeners read.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.view.View
import android.widget.AdapterView
import com.ralvetro.android.onlineislem.databinding.FragmentSolRecontractBinding
import com.ralvetro.data.model.response.SolRecontractCampaignsResponseDto
import com.ralvetro.data.model.sol.RecontractCampaignDto
import com.ralvetro.data.model.sol.RecontractCategoryDto
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show
import com.ralvetro.android.onlineislem.ui.solRecontract.adapter.DropdownAdapter

class CategorySelectionListener(
    private val binding: FragmentSolRecontractBinding,
    private val fragment: SolRecontractFragment,
    private val categories: List<RecontractCategoryDto>,
    private val campaignsResponse: SolRecontractCampaignsResponseDto
) : AdapterView.OnItemSelectedListener {
    /**
     * The spinner position indexes categories directly, so categories must hold an entry at index
     * 0 that matches the spinner's placeholder row; position 0 then only clears the form and
     * stops.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        binding.group2.hide()
        binding.group3.hide()
        binding.group4.hide()

        fragment.clearInput()
        binding.buttonBottom.hide()

        if (position == 0)
            return

        val modifiedCampaigns = mutableListOf<RecontractCampaignDto>()
        binding.group3.hide()
        binding.group4.hide()

        binding.buttonBottom.hide()
        fragment.selectedProductGroupCode = "${categories[position].productGroupCode}"

        // A code matching none of the three fragment group codes leaves modifiedCampaigns empty,
        // so group2 stays hidden and no campaign spinner is wired.
        when (categories[position].productGroupCode) {
            fragment.speedProductGroup -> {
                fragment.clearInput()
                modifiedCampaigns.clear()
                for (campaign in campaignsResponse.availableCampaignList)
                    if (campaign.onlyData!!)
                        modifiedCampaigns.add(campaign)

                // Unlike the other two branches, the speed branch leaves textViewSpinner4Label
                // unchanged.
                fragment.offerChooseText = "${categories[position].chooseText}"
            }
            fragment.tvProductGroup -> {
                binding.textInputLayoutGsm.show()
                // The GSM field is editable only when the response carries no read-only number;
                // otherwise it is locked and prefilled with that number.
                binding.textInputEditTextGsm.isEnabled =
                    campaignsResponse.readOnlyGsmNo.isNullOrEmpty()
                binding.textInputEditTextGsm.setText(campaignsResponse.readOnlyGsmNo)

                for (campaign in campaignsResponse.availableCampaignList)
                    if (campaign.hasIpTV!!)
                        modifiedCampaigns.add(campaign)

                binding.textViewSpinner4Label.text = categories[position].dropdownLabel
                fragment.offerChooseText = "${categories[position].chooseText}"
            }
            fragment.hardwareProductGroup -> {
                fragment.clearInput()
                modifiedCampaigns.clear()
                for (campaign in campaignsResponse.availableCampaignList)
                    if (campaign.hasHardware!!)
                        modifiedCampaigns.add(campaign)

                binding.textViewSpinner4Label.text = categories[position].dropdownLabel
                fragment.offerChooseText = "${categories[position].chooseText}"
            }
        }

        // Example: with campaigns A, B and C where only A and C have hardware, the hardware
        // category yields A and C, and the spinner shows the placeholder, A, C.
        if (modifiedCampaigns.isNotEmpty()) {
            // First entry is a placeholder that only shows the choose text
            val campaignNameChooseText = RecontractCampaignDto()
            campaignNameChooseText.name = campaignsResponse.campaignNameChooseText
            // The placeholder sits at index 0 so CampaignItemSelectionListener can treat position 0 as
            // "nothing chosen", matching the other listeners.
            modifiedCampaigns.add(0, campaignNameChooseText)
            binding.textViewSpinner2Label.text = campaignsResponse.campaignNameDropdownLabel
            val adapter = DropdownAdapter(modifiedCampaigns, fragment.context)
            binding.spinner2.adapter = adapter
            binding.group2.show()
            binding.spinner2.onItemSelectedListener =
                CampaignItemSelectionListener(
                    binding,
                    modifiedCampaigns,
                    fragment
                )
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
}
