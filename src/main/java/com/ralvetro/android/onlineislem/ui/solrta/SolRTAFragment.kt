/*
 * Shows the SolRTA welcome screen. It reads three ids from its arguments, requests the campaign
 * from the activity-scoped SolRTAViewModel and mirrors that model's LiveData in the layout.
 * Loading state drives the base loader. Errors open a dialog that closes the activity. The terms
 * flag gates both approve buttons. The contract link hands off to SolRTAActivity, whose result
 * returns through the same view model.
 */
package com.ralvetro.android.onlineislem.ui.solrta

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSolRtaWelcomeBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.solrta.viewmodel.SolRTAViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import livedataext.nonNull
import priceadapter.SolRtaPriceAdapter
import viewext.hide
import viewext.show

class SolRTAFragment : BaseFragment(R.layout.fragment_sol_rta_welcome) {

    val binding by FragmentViewBindingDelegate(FragmentSolRtaWelcomeBinding::class.java, this)
    val viewModel by activityViewModels<SolRTAViewModel>()
    private lateinit var solRtaPriceAdapter: SolRtaPriceAdapter

    companion object {

        /**
         * These argument keys differ from the activity's intent keys. onViewCreated reads back
         * exactly these keys.
         */
        fun newInstance(
            bundledContractDetailId: String?,
            bundledCampaignId: String?,
            bundledOfferId: String
        ): SolRTAFragment {
            return SolRTAFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle.key.item", bundledContractDetailId)
                    putString("bundle.key.item.second", bundledCampaignId)
                    putString("bundle.key.item.third", bundledOfferId)
                }
            }
        }

        /**
         * These companion fields outlive any single fragment instance and are overwritten on each
         * onViewCreated.
         */
        private var contractDetailId = ""
        private var campaignId = ""
        private var offerId = ""
    }

    override fun onViewCreated(rootView: View) {
        arguments?.let {
            // The contract link and the campaign request use these ids. Both approve buttons read
            // the activity's companion ids instead.
            contractDetailId = it.getSerializable("bundle.key.item") as String
            campaignId = it.getSerializable("bundle.key.item.second") as String
            offerId = it.getSerializable("bundle.key.item.third") as String
        }

        solRtaPriceAdapter = SolRtaPriceAdapter()

        // Content stays hidden until the campaign has been loaded
        binding.constraintLayoutRoot.hide()
        binding.includePriceList.rvRtaPrices.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            setHasFixedSize(true)
            adapter = solRtaPriceAdapter
        }
        // This binds the shared model to the layout's data-binding variable before any campaign
        // has arrived.
        binding.viewModel = viewModel

        // Opens the contract screen. Its confirmed result sets termsAccepted, which makes this
        // link stop taking clicks.
        binding.terminalContractConfirmationLink.setOnClickListener {
            (activity as SolRTAActivity).startContractActivity(
                bundledContractDetailId = contractDetailId,
                bundledCampaignId = campaignId
            )
        }
        binding.includeApprove.approve.setOnClickListener {
            viewModel.approveSolRtaCampaign(
                contractDetailId = SolRTAActivity.getContractDetailId(),
                campaignId = SolRTAActivity.getCampaignId(),
                offerId = SolRTAActivity.getOfferId(),
            )
        }
        // This button performs the same approval as the approve button above.
        binding.includePriceList.btnConfirmWithoutScroll.setOnClickListener {
            viewModel.approveSolRtaCampaign(
                contractDetailId = SolRTAActivity.getContractDetailId(),
                campaignId = SolRTAActivity.getCampaignId(),
                offerId = SolRTAActivity.getOfferId()
            )
        }

        viewModel.contractText = getPageText("solrta.contractconfirm", PageManager.SolRtaContractPageManager)
        viewModel.getSolRTACampaign(
            contractDetailId = contractDetailId,
            campaignId = campaignId,
            offerId = offerId
        )
        // Observers are attached after the request is made. LiveData delivers its latest value to
        // a new observer, so a request that finishes quickly is still shown.
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each campaign update rebinds the model and reveals the content that was hidden in
            // onViewCreated.
            campaign.nonNull().observe(viewLifecycleOwner) { dto ->
                binding.viewModel = viewModel
                binding.constraintLayoutRoot.show()

                dto?.campaignPriceList?.let { priceList ->
                    if (priceList.size > 1) {
                        solRtaPriceAdapter.updateItems(priceList)
                    }
                }
            }
            loading.nonNull().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            // Pressing OK finishes the host activity, which ends the whole flow.
            errorMessage.nonNull().observe(viewLifecycleOwner) { message ->
                showErrorDialog(message = message, okAction = { requireActivity().finish() })
            }
            // Example: true checks the box, stops the contract link from taking clicks and enables
            // both approve buttons. False reverses all three.
            termsAccepted.nonNull().observe(viewLifecycleOwner) { isChecked ->
                binding.cbRtaTermsAndConditions.isChecked = isChecked
                binding.terminalContractConfirmationLink.isClickable = !isChecked
                binding.includeApprove.approve.isEnabled = isChecked
                binding.includePriceList.btnConfirmWithoutScroll.isEnabled = isChecked
            }
        }
    }
}
