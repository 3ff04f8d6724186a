/*
 * Shows the last screen of a recontract activation flow. A caller builds the launch intent with
 * createIntent, which stores a response DTO as a parcelable extra. populateUI reads that extra
 * back to fill the header, the body title and an optional back-to-home button. It also sends an
 * analytics event whose fields are looked up from page text keys held in the companion object.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivitySolRecontractFinishBinding
import com.sysabex.base.BaseActivity
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate as ViewBindingDelegate
import com.sysabex.pagemanager.cms.PageTextProvider

class SolRecontractFinishActivity : BaseActivity(R.layout.activity_sol_recontract_finish) {

    val binding by ViewBindingDelegate(ActivitySolRecontractFinishBinding::class.java)

    override fun populateUI(savedInstanceState: Bundle?) {
        // The event is sent before the extra is read, so it is logged even if reading the extra
        // below fails.
        AnalyticsTracker.trackEvent(
            eventCategory = eventCategoryGa,
            eventAction = eventActionGa,
            eventLabel = eventLabelGa,
            screenName = screenNameGa
        )

        binding.imageViewClose.setOnClickListener(::onCloseClick)

        // The non-null cast throws if no DTO was stored under this key, so the screen must be
        // started with an intent from createIntent.
        val solRecontractActivationResponseDto =
            intent.getParcelableExtra<SolRecontractActivationResponseDto>(BUNDLE_KEY_RECONTRACT_ACTIVATION_RESPONSE_DTO) as SolRecontractActivationResponseDto

        with(binding) {
            textViewHeaderTitle.text = solRecontractActivationResponseDto.headerTitle
            textViewBodyTitle.text = solRecontractActivationResponseDto.campaignActivationTitle
            // When the DTO has no button data, the button keeps its layout text and gets no click
            // listener.
            solRecontractActivationResponseDto.backToHomeButton?.let { backToHomeButton ->
                buttonBackToHome.text = backToHomeButton.title
                // A null url leaves the button with no click action; with a url, tapping it only
                // finishes the activity.
                if(backToHomeButton.url != null) buttonBackToHome.setOnClickListener(::onBackToHomeClick)
            }
        }
    }

    /**
     * CLICK ACTIONS
     */

    private fun onCloseClick(v: View) {
        finish()
    }

    private fun onBackToHomeClick(v: View) {
        finish()
    }

    /**
     * COMPANION OBJECT
     */

    companion object {
        /**
         * createIntent writes the extra under this key and populateUI reads it back under the same
         * key.
         */
        const val BUNDLE_KEY_RECONTRACT_ACTIVATION_RESPONSE_DTO =
            "bundle.key.recontract.activation.response.dto"

        private var gaEventLabel = "ga.event.campaign.change.el"
        private var gaScreenName = "ga.event.campaign.change.screenname"
        private var gaEventCategory = "ga.event.campaign.change.ec"
        private var gaEventAction = "ga.event.campaign.change.ea"

        /**
         * These getters look the text up on every access instead of caching it, so each event uses
         * the current page text.
         */
        val eventActionGa
            get() = PageTextProvider.getText(gaEventAction)
        val eventCategoryGa
            get() = PageTextProvider.getText(gaEventCategory)
        val eventLabelGa
            get() = PageTextProvider.getText(gaEventLabel)
        val screenNameGa
            get() = PageTextProvider.getText(gaScreenName)

        fun createIntent(
            context: Context,
            solRecontractActivationResponseDto: SolRecontractActivationResponseDto
        ): Intent {
            val intent = Intent(context, SolRecontractFinishActivity::class.java)
            intent.putExtra(
                BUNDLE_KEY_RECONTRACT_ACTIVATION_RESPONSE_DTO,
                solRecontractActivationResponseDto
            )
            return intent
        }
    }
}
