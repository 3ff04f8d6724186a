/*
 * Hosts the SolRTA flow. It copies three ids from its launching intent into companion fields and
 * shows the welcome fragment, which uses the same SolRTAViewModel. A confirmed contract result
 * comes back to that view model as terms acceptance. Campaign data fills the header, and an
 * activation result shows a success dialog that leads home.
 */
package com.ralvetro.android.onlineislem.ui.solrta

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.ui.main.MainNavigator
import com.ralvetro.android.onlineislem.ui.solrta.contract.SolRtaContractActivity
import com.ralvetro.android.onlineislem.ui.solrta.viewmodel.SolRTAViewModel
import livedataext.nonNull
import viewext.hide

class SolRTAActivity : BaseSolRtaActivity() {

    companion object {

        fun createIntent(
            context: Context,
            bundledContractDetailId: String,
            bundledCampaignId: String,
            bundledOfferId: String
        ) =
            Intent(context, SolRTAActivity::class.java).apply {
                putExtra("bundle.key.item", bundledContractDetailId)
                putExtra("bundle.key.item.two", bundledCampaignId)
                putExtra("bundle.key.item.three", bundledOfferId)
            }

        // Ids of the current launch, read by the welcome fragment when approving
        private var contractDetailId = ""
        private var campaignId = ""
        private var offerId = ""

        fun getContractDetailId() = contractDetailId
        fun getCampaignId() = campaignId
        fun getOfferId() = offerId
    }

    /**
     * The view model is scoped to this activity, so the fragment's activityViewModels delegate
     * receives this same instance.
     */
    val viewModel by viewModels<SolRTAViewModel>()

    /**
     * The launcher is registered in a field initializer so that it exists before the activity
     * starts, as the Activity Result API requires.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    handleContractResult(data.getBooleanExtra("bundle.key.rta.contract.result", false))
                }
            }
        }

    /**
     * This is called from the fragment's contract link. Only the contract detail and campaign ids
     * are passed on, not the offer id.
     */
    fun startContractActivity(bundledContractDetailId: String, bundledCampaignId: String) {
        resultLauncher.launch(
            SolRtaContractActivity.createIntent(
                this, bundledContractDetailId, bundledCampaignId
            )
        )
    }

    override fun getDefaultTitle() = ""

    override fun getDefaultSubtitle() = ""

    override fun setupActivity(savedInstanceState: Bundle?) {
        super.setupActivity(savedInstanceState)
        // The ids are stored before the fragment is created, so its approve buttons can read them
        // through the companion getters.
        contractDetailId = intent.getStringExtra("bundle.key.item").toString()
        campaignId = intent.getStringExtra("bundle.key.item.two").toString()
        offerId = intent.getStringExtra("bundle.key.item.three").toString()

        getHeaderStartView().hide()
        getHeaderEndView().hide()

        showFragment(
            SolRTAFragment.newInstance(contractDetailId, campaignId, offerId)
        )

        viewModel.campaign.nonNull().observe(this@SolRTAActivity) { dto ->
            headerTitle = dto.pageInfo?.headerTitle
            headerText = dto.pageInfo?.headerText
        }
        // The dialog's action navigates to the back-to-home url and then finishes this activity.
        // Missing texts are shown as empty strings.
        viewModel.recontractActivation.nonNull().observe(this@SolRTAActivity) { dto ->
            showSuccessDialog(
                dto.headerTitle.orEmpty(),
                dto.campaignActivationTitle.orEmpty(),
                dto.backToHomeButton?.title.orEmpty()
            ) {
                MainNavigator.getInstance(this@SolRTAActivity).navigate(dto.backToHomeButton?.url)
                finish()
            }
        }
    }

    /**
     * The fragment's termsAccepted observer reacts to this update by syncing the checkbox and the
     * approve buttons.
     */
    private fun handleContractResult(isChecked: Boolean) {
        viewModel.updateTermsAccepted(isChecked)
    }
}
