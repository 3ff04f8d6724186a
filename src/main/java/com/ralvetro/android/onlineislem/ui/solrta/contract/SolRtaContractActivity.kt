/*
 * Hosts the contract screen. It hides the header, reads two ids from its launch intent and
 * attaches a fragment that uses the same activity-scoped view model. It observes that model for
 * page header text and for the confirmation value. When the confirmation value arrives, it is
 * returned to the caller under "bundle.key.rta.contract.result" with RESULT_OK and the activity
 * finishes.
 */
package com.ralvetro.android.onlineislem.ui.solrta.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.ui.solrta.contract.viewModel.SolRtaContractViewModel
import ga.hide
import tf.toLiveData
import tf.toSingleEvent

@StabilityInferred(parameters = 0)
class SolRtaContractActivity: SolRtaBaseActivity() {

    companion object {
        /**
         * Callers should launch with this intent so that onCreateContent finds both ids under the
         * keys it reads.
         */
        fun createIntent(context: Context, bundledContractDetailId: String, bundledCampaignId: String): Intent =
            Intent(context, SolRtaContractActivity::class.java).putExtra(
                "bundle.key.item",
                bundledContractDetailId
            ).putExtra("bundle.key.item.two",
                bundledCampaignId)
    }
    /**
     * This model is scoped to the activity, so the fragment's activityViewModels lookup gets this
     * same instance; that shared instance is how the fragment's confirmation reaches
     * observeViewModel here.
     */
    val viewModel by viewModels<SolRtaContractViewModel>()

    private fun observeViewModel() {
        with(viewModel) {
            toLiveData(pageInfo).observe(this@SolRtaContractActivity) {
                applyHeaderTitle(it.headerTitle)
                applyHeaderText(it.headerText)
            }

            toLiveData(confirmationChecked)
                .toSingleEvent()
                .observe(this@SolRtaContractActivity) {
                    // The confirmation value is passed back unchanged to whoever started this
                    // activity for a result.
                    val resultIntent = Intent()
                    resultIntent.putExtra("bundle.key.rta.contract.result", it)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)

        hide(getHeaderView())

        // Observers are registered before the fragment is attached, so values the fragment causes
        // during its setup already have a listener here.
        observeViewModel()

        // An extra that is absent comes back as null, which newInstance accepts because its id
        // parameters are nullable.
        val bundledContractDetailId = intent.getStringExtra("bundle.key.item")
        val bundledCampaignId = intent.getStringExtra("bundle.key.item.two")

        attachFragment(
            fragment = SolRtaContractFragment.newInstance(
                bundledContractDetailId,
                bundledCampaignId
            )
        )
    }

    override fun getTitleText(): String = ""
    override fun getSubtitleText(): String = ""

}
