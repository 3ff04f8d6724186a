/*
 * Handles the product or service spinner, the first step of the form: the placeholder row hides
 * every group and the bottom button and clears itemId. A real choice shows group1 and, when it has
 * a bundled contract id, loads its campaigns and stores that id as fragment.itemId for the later
 * offer requests.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.view.View
import android.widget.AdapterView
import com.ralvetro.android.onlineislem.databinding.FragmentSolRecontractBinding
import com.ralvetro.data.model.sol.SolProductServiceDto
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.show

class ProductServiceSelectionListener(
    private val binding: FragmentSolRecontractBinding,
    private val fragment: SolRecontractFragment,
    private val productServices: List<SolProductServiceDto>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            binding.group1.hide()
            binding.group2.hide()
            binding.group3.hide()
            binding.group4.hide()

            binding.buttonBottom.hide()
            fragment.itemId = null
        } else {
            val selectedItem = productServices[position]
            // Loading is set true only when the item has a non-blank remainingDay, and false
            // otherwise.
            fragment.viewModel.getLoadingState().value = !selectedItem.remainingDay.isNullOrBlank()
            selectedItem.bundledContractId?.let {
                fragment.viewModel.getSolRecontractCampaigns(it)
                fragment.itemId = it
            }
            binding.group1.show()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
}
