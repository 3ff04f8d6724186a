/*
 * Shows a campaign offer screen whose three ids come from the fragment arguments. populateUI reads
 * the ids, sets up a two-column price grid, wires the click listeners, asks the shared view model
 * for contract text and campaign data, and then registers the observers. The observers reveal the
 * hidden root once campaign data arrives and fill the grid. They also show or hide the loading
 * dialog, raise an error dialog, and keep the checkbox, contract card and join buttons in step
 * with the agreement flag.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSolRtaWelcomeBinding
import com.ralvetro.android.onlineislem.superonline.ui.solrta.adapter.SolRtaPriceAdapter
import com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.show
import com.sysabex.local.cms.model.PageManager

class SolRTAFragment : BaseFragment(R.layout.fragment_sol_rta_welcome) {

    /**
     * Scoped to the host activity, so every fragment of that activity reads and writes the same
     * campaign state.
     */
    private val solRTAViewModel: SolRTAViewModel by activityViewModels()

    // Each instance keeps the ids from its own arguments, so a fragment further back in the back
    // stack still opens its own contract.
    private var bundledContractDetailId: String = ""
    private var bundledCampaignId: String = ""
    private var bundledOfferId: String = ""

    companion object {
        /**
         * Stores the ids under the same three keys that populateUI reads back, so a key changed
         * here must also change there.
         */
        fun newInstance(
            bundledContractDetailId: String?,
            bundledCampaignId: String?,
            bundledOfferId: String
        ): SolRTAFragment {

            return SolRTAFragment().apply {
                val args = Bundle()
                args.putString("bundle.key.item", bundledContractDetailId)
                args.putString("bundle.key.item.second", bundledCampaignId)
                args.putString("bundle.key.item.third", bundledOfferId)
                arguments = args
            }
        }
    }

    val binding: FragmentSolRtaWelcomeBinding by FragmentViewBindingDelegate(FragmentSolRtaWelcomeBinding::class.java, this)

    private lateinit var solRtaPriceAdapter:SolRtaPriceAdapter

    override fun populateUI(rootView: View) {

        // Runs before any listener is set, so the click handlers below always see the ids from
        // this instance's arguments.
        arguments?.apply {
            bundledContractDetailId = getSerializable("bundle.key.item") as String
            bundledCampaignId = getSerializable("bundle.key.item.second") as String
            bundledOfferId = getSerializable("bundle.key.item.third") as String
        }

        solRtaPriceAdapter = SolRtaPriceAdapter()

        // Kept hidden until solRtaCampaignLiveData emits, and the observer then shows it.
        binding.constraintLayoutRoot.gone()
        binding.includeMultiPrice.recyclerViewPrice.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.includeMultiPrice.recyclerViewPrice.setHasFixedSize(true)
        binding.includeMultiPrice.recyclerViewPrice.adapter = solRtaPriceAdapter

        // Gives the layout's binding expressions the view model; the campaign observer assigns it
        // again so the expressions re-read the new data.
        binding.solRTAViewModelData = solRTAViewModel

        // The cast requires the host to be SolRTAActivity; any other host throws
        // ClassCastException on click.
        binding.cardViewContract.setOnClickListener {
            (activity as SolRTAActivity).openSolRtaContract(bundledContractDetailId, bundledCampaignId)
        }

        // Both join buttons send the same approval, built from the ids held by SolRTAActivity
        // rather than this fragment's fields.
        binding.includePrice.buttonJoinCampaign.setOnClickListener {
            solRTAViewModel.approveSolRtaCampaign(SolRTAActivity.getBundledContractDetailId(),
                SolRTAActivity.getBundledCampaignId(), SolRTAActivity.getBundledOfferId())
        }
        binding.includeMultiPrice.buttonJoinCampaign.setOnClickListener {
            solRTAViewModel.approveSolRtaCampaign(SolRTAActivity.getBundledContractDetailId(),
                SolRTAActivity.getBundledCampaignId(), SolRTAActivity.getBundledOfferId())
        }

        solRTAViewModel.setContractText(getCmsValueAsString("solrta.contractconfirm",PageManager.SolRtaContractPageManager))
        solRTAViewModel.getSolRTACampaign(bundledContractDetailId,bundledCampaignId,
            bundledOfferId)
        // LiveData hands its latest value to a new observer, so a result posted before this call
        // is still shown.
        observe()
    }

    private fun observe(){
        solRTAViewModel.solRtaCampaignLiveData.nonNull().observe(viewLifecycleOwner){
            binding.solRTAViewModelData =solRTAViewModel
            binding.constraintLayoutRoot.show()
            // The grid is filled only for two or more prices; a one-item list leaves the adapter
            // untouched.
            it?.campaignPriceList?.let { priceList->
                if (priceList.size > 1){
                    solRtaPriceAdapter.setData(priceList)
                }
            }
        }

        solRTAViewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) { show ->
            if (show) showLoadingDialog()
            else hideLoadingDialog()
        }

        solRTAViewModel.apply {
            // The dialog's button finishes the activity, so a failed load ends the whole flow.
            solRtaCampaignError.nonNull().observe(viewLifecycleOwner){
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = activity,
                    description = it,
                    onPositiveButtonClickListener = {requireActivity().finish()}
                )
            }

            // After agreement the contract card stops responding to clicks, and both join buttons
            // stay disabled until the flag is true.
            isAgreementCheckedLiveData.nonNull().observe(viewLifecycleOwner){
                binding.checkBoxContract.isChecked = it
                binding.cardViewContract.isClickable = !it
                binding.includePrice.buttonJoinCampaign.isEnabled = it
                binding.includeMultiPrice.buttonJoinCampaign.isEnabled = it
            }
        }
    }
}
