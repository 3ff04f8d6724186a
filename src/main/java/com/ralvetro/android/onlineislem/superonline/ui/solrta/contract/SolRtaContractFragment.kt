/*
 * Shows a list of contracts for one contract detail and campaign. `newInstance` stores both IDs in
 * the arguments, and `populateUI` reads them back, wires the adapter and starts the request. The
 * view model comes from the activity, so its state can outlive this fragment's view. Results
 * arrive through three LiveData streams: loading drives a dialog, the list fills the adapter and
 * reveals the content, and errors open a one-button dialog.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSolRtaContractBinding
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.adapter.SolRtaContractAdapter
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.show
import com.sysabex.local.cms.model.PageManager

class SolRtaContractFragment : BaseFragment(R.layout.fragment_sol_rta_contract) {

    val binding by FragmentViewBindingDelegate(FragmentSolRtaContractBinding::class.java, this)
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its LiveData values.
     */
    private val solRtaContractViewModel: SolRtaContractViewModel by activityViewModels()
    private lateinit var solRtaContractAdapter: SolRtaContractAdapter
    private lateinit var bundledContractDetailId: String
    private lateinit var bundledCampaignId: String

    override fun populateUI(rootView: View) {
        // The view model goes into the layout binding before anything else so the layout's
        // expressions can read it.
        binding.setSolRtaContractViewModel(solRtaContractViewModel)
        solRtaContractAdapter = SolRtaContractAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = solRtaContractAdapter
        }
        // Kept hidden until the contract list arrives
        binding.constraintLayoutRoot.gone()
        // Observers are attached before the fetch so loading, list and error updates from this
        // request reach this view's lifecycle.
        observe()
        bundledContractDetailId = arguments?.getString("bundle.key.item").toString()
        bundledCampaignId = arguments?.getString("bundle.key.item.second").toString()
        solRtaContractViewModel.apply {
            // The confirmation text is taken from the CMS page for this screen and handed to the
            // view model before the contracts are requested.
            setContractText(
                getCmsValueAsString(
                    "solrta.contractconfirm",
                    PageManager.SolRtaContractPageManager
                )
            )
            getSolRtaContracts(bundledContractDetailId, bundledCampaignId)
        }
    }

    private fun observe() {
        with(solRtaContractViewModel) {

            showLoadingLiveData.nonNull().observe(viewLifecycleOwner, { isLoading ->
                if (isLoading) showLoadingDialog() else hideLoadingDialog()
            })

            // The content is revealed on the first list delivery, which reverses the earlier hide.
            solRtaContractList.nonNull().observe(viewLifecycleOwner, { solRtaContractList ->
                binding.constraintLayoutRoot.show()
                solRtaContractList?.let { solRtaContractAdapter.setData(it) }
            })

            // On error the content stays hidden and only the dialog is shown.
            solRtaContractError.nonNull().observe(viewLifecycleOwner, { errorMessage ->
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    activity,
                    description = errorMessage
                )
            })
        }
    }

    companion object {
        fun newInstance(
            bundledContractDetailId: String?,
            bundledCampaignId: String?
        ): SolRtaContractFragment {
            val fragment = SolRtaContractFragment()
            val bundle = Bundle()
            // These keys must match the ones `populateUI` reads, or the IDs will not be found.
            bundle.putString("bundle.key.item", bundledContractDetailId)
            bundle.putString("bundle.key.item.second", bundledCampaignId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
