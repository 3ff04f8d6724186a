/*
 * Hosts SolRtaContractFragment for one contract detail and campaign, and reports back to the
 * caller once the agreement is accepted. newIntent stores both ids as extras that populateUI reads
 * back and passes to the fragment. Observing SolRtaContractViewModel fills the header from
 * headerInfo. A value that passes the agreement filters is returned as an OK result, and then the
 * activity finishes.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.util.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolRtaContractActivity : Hilt_SolRtaContractActivity() {

    companion object {
        /**
         * These extra keys must match the ones populateUI reads; both ids travel as String extras.
         */
        fun newIntent(context: Context, bundledContractDetailId: String, bundledCampaignId:String): Intent {
            return Intent(context, SolRtaContractActivity::class.java).apply {
                putExtra("bundle.key.item", bundledContractDetailId)
                putExtra("bundle.key.item.two", bundledCampaignId)
            }
        }
    }

    private val solRtaContractViewModel: SolRtaContractViewModel by viewModels()

    /**
     * This title starts empty, and the headerInfo observer replaces it with headerTitle.
     */
    override val sectionTitle: String
        get() = ""

    override val sectionDescription: String
        get() = ""

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)

        imageViewClose.gone()
        observe()
        // getStringExtra returns null when an extra is absent, and that null is passed to the
        // fragment unchanged.
        val bundledContractDetailId = intent.getStringExtra("bundle.key.item")
        val bundledCampaignId = intent.getStringExtra("bundle.key.item.two")
        addFragment(SolRtaContractFragment.newInstance(bundledContractDetailId, bundledCampaignId))
    }

    private fun observe() {
        with(solRtaContractViewModel) {
            headerInfo.nonNull().observe(this@SolRtaContractActivity) {
                setSectionTitle(it.headerTitle)
                setSectionDescription(it.headerText)
            }

            // Only values that pass nonNull and onlyTrue reach this block. It returns the value
            // under bundle.key.rta.contract.result and then closes the screen.
            isAgreementCheckedLiveData.nonNull().onlyTrue().observe(this@SolRtaContractActivity) {
                val intent = Intent().apply {
                    putExtra("bundle.key.rta.contract.result", it)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
