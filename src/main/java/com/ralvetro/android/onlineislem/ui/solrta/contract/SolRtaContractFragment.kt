/*
 * Shows the agreements for one contract detail and campaign, using the view model it shares with
 * its host activity. onInitView creates the adapter and list, hides the content root and
 * subscribes to the loading, agreement and error streams. It then gives the model the page text
 * and both ids from its arguments, which starts the load. The ids reach this fragment through
 * newInstance's argument bundle, under the keys that onInitView reads back.
 */
package com.ralvetro.android.onlineislem.ui.solrta.contract

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSolRtaContractBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.solrta.contract.viewModel.SolRtaContractViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import ga.hide
import ga.show
import ne.SolRtaContractAdapter
import tf.toLiveData

@StabilityInferred(parameters = 0)
class SolRtaContractFragment : BaseFragment(R.layout.fragment_sol_rta_contract) {

    /**
     * The agreements observer uses this adapter, so it must be assigned before observeViewModel
     * runs; registering observers first could touch an uninitialized lateinit.
     */
    private lateinit var solRtaContractAdapter: SolRtaContractAdapter
    private lateinit var bundledContractDetailId: String
    private lateinit var bundledCampaignId: String

    val binding by FragmentViewBindingDelegate(FragmentSolRtaContractBinding::class.java, this)

    val viewModel by activityViewModels<SolRtaContractViewModel>()

    private fun observeViewModel() {
        with(viewModel) {
            toLiveData(loading).observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            // The root is shown on every emission, including null. On null the adapter keeps
            // whatever items it already had.
            toLiveData(agreements).observe(viewLifecycleOwner) {
                show(binding.constraintLayoutRoot)
                it?.let {
                    solRtaContractAdapter.setItems(it)
                }
            }

            toLiveData(errorMessage).observe(viewLifecycleOwner) { message ->
                showErrorMessage(message)
            }
        }
    }

    override fun onInitView(rootView: View) {
        // This binds the shared model to the layout's variables.
        binding.setViewModel(viewModel)

        solRtaContractAdapter = SolRtaContractAdapter()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = solRtaContractAdapter
        }
        // The content stays hidden until the first agreements emission reveals it.
        hide(binding.constraintLayoutRoot)

        observeViewModel()

        // Calling toString on a missing argument gives the text "null", so the model always
        // receives non-null strings.
        bundledContractDetailId = arguments?.getString("bundle.key.item").toString()
        bundledCampaignId = arguments?.getString("bundle.key.item.second").toString()

        viewModel.setContractText(getPageText("solrta.contractconfirm",PageManager.SolRtaContractPageManager))
        viewModel.loadSolRtaContracts(
            bundledContractDetailId = bundledContractDetailId,
            bundledCampaignId = bundledCampaignId
        )
    }

    companion object {
        /**
         * Either id may be null. The campaign id is stored under "bundle.key.item.second", which
         * differs from the activity's extra key; onInitView reads this bundle's key.
         */
        fun newInstance(bundledContractDetailId: String?, bundledCampaignId: String?): SolRtaContractFragment =
            SolRtaContractFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle.key.item", bundledContractDetailId)
                    putString("bundle.key.item.second", bundledCampaignId)
                }
            }
    }
}
