/*
 * Hosts the SolRTA flow: it copies three ids from the launching intent into companion-level
 * fields, hides the back controls, adds SolRTAFragment with those ids and then reacts to
 * SolRTAViewModel. Campaign data fills the section header, and an approval result shows a
 * one-button dialog whose button sets a deep link and closes the screen. openSolRtaContract opens
 * the contract screen, whose result flows back through resultLauncher into the view model's
 * agreement flag.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.SolRtaContractActivity
import com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel
import com.ralvetro.android.onlineislem.ui.main.MainActivityDeepLinkViewModel
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SolRTAActivity : Hilt_SolRTAActivity() {

    private val solRTAViewModel by viewModels<SolRTAViewModel>()

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires. Cancelled results and results without data are ignored,
     * leaving the agreement flag untouched; a result without the boolean extra counts as not
     * checked.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.let { intent ->
                onContractChecked(intent.getBooleanExtra("bundle.key.rta.contract.result", false))
            }
        }
    }

    /**
     * Starts empty; the campaign observer in populateUI later sets the header through
     * setSectionTitle and setSectionDescription.
     */
    override val sectionTitle: String
        get() = ""

    override val sectionDescription: String
        get() = ""

    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)

        // Calling toString on a missing extra gives the text "null" rather than an empty string,
        // so the fragment and the companion getters would then see "null".
        bundledContractDetailId = intent.getStringExtra("bundle.key.item").toString()
        bundledCampaignId = intent.getStringExtra("bundle.key.item.two").toString()
        bundledOfferId = intent.getStringExtra("bundle.key.item.three").toString()

        imageViewBack.gone()
        textViewBack.gone()

        addFragment(
            fragment = SolRTAFragment.newInstance(bundledContractDetailId, bundledCampaignId, bundledOfferId)
        )

        solRTAViewModel.apply {
            solRtaCampaignLiveData.nonNull().observe(this@SolRTAActivity, Observer {
                setSectionTitle(it.pageInfo?.headerTitle)
                setSectionDescription(it.pageInfo?.headerText)
            })

            // The title, text and button label fall back to empty strings, while the button's url
            // is passed on as it is, even when null, before the activity finishes.
            solRtaApproveCampaignLiveData.nonNull().observe(this@SolRTAActivity, Observer {
                TDialogFactoryCommon.showOneButtonInfoDialog(this@SolRTAActivity, it.headerTitle.orEmpty(), it.campaignActivationTitle.orEmpty(), it.backToHomeButton?.title.orEmpty(), { _ ->
                    MainActivityDeepLinkViewModel.create(this@SolRTAActivity).setDeepLink(it.backToHomeButton?.url)
                    finish()
                })
            })
        }

    }

    private fun onContractChecked(checked: Boolean) {
        solRTAViewModel.setAgreementChecked(checked)
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on resume puts this instance's ids back into the shared companion fields, in
        // case another SolRTAActivity overwrote them while this one was in the background.
        bundledContractDetailId = intent.getStringExtra("bundle.key.item").toString()
        bundledCampaignId = intent.getStringExtra("bundle.key.item.two").toString()
        bundledOfferId = intent.getStringExtra("bundle.key.item.three").toString()
    }

    /**
     * The contract screen gets only the contract detail id and the campaign id; its checked result
     * comes back through resultLauncher.
     */
    fun openSolRtaContract(bundledContractDetailId: String, bundledCampaignId: String) {
        resultLauncher.launch(SolRtaContractActivity.newIntent(this@SolRTAActivity, bundledContractDetailId, bundledCampaignId))
    }

    companion object {

        /**
         * Held in the companion object, so each new launch overwrites them for every instance; the
         * getters return the ids of the most recently resumed instance.
         */
        private var bundledContractDetailId = ""
        private var bundledCampaignId = ""
        private var bundledOfferId = ""

        /**
         * Creates an Intent that starts SolRTAActivity with the given ids
         * */
        fun newIntent(context: Context, bundledContractDetailId: String, bundledCampaignId: String, bundledOfferId: String): Intent = Intent(context, SolRTAActivity::class.java).apply {
            putExtra("bundle.key.item", bundledContractDetailId)
            putExtra("bundle.key.item.two", bundledCampaignId)
            putExtra("bundle.key.item.three", bundledOfferId)
        }

        fun getBundledContractDetailId() = bundledContractDetailId
        fun getBundledCampaignId() = bundledCampaignId
        fun getBundledOfferId() = bundledOfferId

    }

}
