/*
 * Shows a Compose redirect screen inside a data-bound fragment and opens an external URL taken
 * from the view model's UI state. populateUI sets the Compose content and wires the close,
 * continue and auto-scroll callbacks to the activity and view model. It then calls observe so that
 * success and error LiveData each send an analytics event. Subscription type and the eSIM flag
 * come from sharedParamsViewModel, which both the screen and the analytics call read.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionEDevletRedirectBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.extension.nonNull
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionEdevletRedirectViewModel
import com.sysabex.acquisition.sim_card_change.compose.DSEDevletRedirectScreen
import com.sysabex.analytics.AnalyticsUtil

class DigitalSubscriptionEdevletRedirectFragment :
    Hilt_DigitalSubscriptionEdevletRedirectFragment<FragmentDigitalSubscriptionEDevletRedirectBinding, DigitalSubscriptionEdevletRedirectViewModel>(R.layout.fragment_digital_subscription_e_devlet_redirect) {

    override val viewModel: DigitalSubscriptionEdevletRedirectViewModel by viewModels()

    // Data binding variable id for the view model
    override val bindingVariable: Int = 100

    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_e_devlet_redirect))

    override fun populateUI(rootView: View) {
        binding.composeView.setContent {
            AppTheme {
                // Collecting with the lifecycle recomposes the screen on each new state only while
                // the view is at least started.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value

                DSEDevletRedirectScreen(
                    uiState = uiState,
                    subscriptionType = sharedParamsViewModel.subscriptionType,
                    onCloseClick = { requireActivity().finish() },
                    onContinueButtonClick = {
                        viewModel.uiState.value.redirectUrl?.let { redirectUrl ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
                            // Finishing after launching the external viewer ends this flow, so
                            // coming back does not return to this screen.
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
        with(viewModel) {
            // Success sends the event with status true; nonNull drops null values before they
            // reach the observer.
            digitalSubscriptionRedirectToEdevletLiveData.nonNull().observe(viewLifecycleOwner) {
                sendingGAEvent(status = true)
            }

            // Sends a failed event first, then shows the error dialog with the emitted value.
            digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
                sendingGAEvent(status = false)
                showErrorDialog(it)
            }
        }
    }

    /**
     * The event's action string depends on eSIMFlow, and its label comes from the success flag.
     */
    private fun sendingGAEvent(status: Boolean) {
        AnalyticsUtil.sendGAEvent(
            FlowTypeHelper.getDigitalSubscriptionTypeName(
                sharedParamsViewModel.subscriptionType,
                false
            ),
            if (sharedParamsViewModel.eSIMFlow) getString(R.string.gtm_digital_subscription_e_sim_e_devlet_redirect) else getString(
                R.string.gtm_event_ds_e_devlet_redirect
            ),
            FlowTypeHelper.getDigitalSubscriptionResultName(
                isSuccess = status
            )
        )
    }
}
