/*
 * Shows the e-Devlet redirect step of the digital subscription flow as a Compose screen inside a
 * data-bound fragment layout. The screen reads the view model's uiState and the subscription type
 * held by sharedParamsViewModel. Continue opens the state's redirectUrl in an external viewer and
 * ends the activity, while close only ends it. Separately, two view model streams are observed: a
 * redirect result logs a success analytics event, and an error logs a failure event and shows an
 * error dialog.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.extension.nonNull
import com.sysabex.acquisition.sim_card_change.compose.DSEDevletRedirectScreen
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionEDevletRedirectBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionEdevletRedirectViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionEdevletRedirectFragment :
    Hilt_MsDigitalSubscriptionEdevletRedirectFragment<FragmentMsDigitalSubscriptionEDevletRedirectBinding, MsDigitalSubscriptionEdevletRedirectViewModel>(
        R.layout.fragment_ms_digital_subscription_e_devlet_redirect
    ) {

    /**
     * Computed on every read, so the resource string is looked up again each time the screen name
     * is requested.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_e_devlet_redirect)
        )

    override val viewModel: MsDigitalSubscriptionEdevletRedirectViewModel by viewModels()

    override val bindingVariable: Int = 100

    override fun populateUI(rootView: View) {
        // observe() runs after the content is set, so the observers are registered once per view
        // creation.
        binding.composeView.setContent {
            AppTheme {
                DSEDevletRedirectScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                    subscriptionType = sharedParamsViewModel.subscriptionType,
                    onCloseClick = { requireActivity().finish() },
                    onContinueButtonClick = {
                        // Open the redirect page externally and close the flow
                        viewModel.uiState.value.redirectUrl?.let {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            startActivity(intent)
                            // Finishing right after startActivity means the external page is what
                            // stays in front and the flow is not resumed.
                            requireActivity().finish()
                        }
                    },
                    updateHasAutoScrolled = {
                        viewModel.updateHasAutoScrolled()
                    }
                )
            }
        }
        observe()
    }

    private fun observe() {
        viewModel.run {
            // Bound to viewLifecycleOwner, so these observers are removed when the fragment's view
            // is destroyed.
            digitalSubscriptionRedirectToEdevletLiveData.nonNull().observe(viewLifecycleOwner) {
                sendingGAEvent(true)
            }

            getDigitalSubscriptionError().nonNull().observe(viewLifecycleOwner) {
                // The failure event is sent before the dialog is shown.
                sendingGAEvent(false)
                showErrorDialog(it)
            }
        }
    }

    private fun sendingGAEvent(status: Boolean) {
        val digitalSubscriptionType = MsFlowTypeHelper.getDigitalSubscriptionTypeName(
            sharedParamsViewModel.subscriptionType,
            false
        )
        // The event category depends on whether the shared flow is an eSIM flow.
        val gtmEventCategory = if (sharedParamsViewModel.eSIMFlow) {
            getString(R.string.gtm_digital_subscription_e_sim_e_devlet_redirect)
        } else {
            getString(R.string.gtm_event_ds_e_devlet_redirect)
        }
        // status true is recorded as a success result and false as a failure.
        val gtmEventLabel = MsFlowTypeHelper.getDigitalSubscriptionResultName(status)
        AnalyticsUtil.sendGAEvent(digitalSubscriptionType, gtmEventCategory, gtmEventLabel)
    }
}
