/*
 * Shows the eSIM step of the digital subscription flow. On view setup it requests page content
 * from its view model, then fills the header, the description text, the bottom button and a
 * Compose list of option cards from the response. Choosing any card sets the selection type to 1,
 * which enables the bottom button. Tapping the button marks the shared flow as eSIM, logs an
 * analytics event and routes by the response's flow type. Coming back from that routing reloads
 * the content once in onResume.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionEsimPageBinding
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel

class MsDigitalSubscriptionEsimPageFragment :
    Hilt_MsDigitalSubscriptionEsimPageFragment<FragmentMsDigitalSubscriptionEsimPageBinding, MsDigitalSubscriptionEsimPageViewModel>(
        R.layout.fragment_ms_digital_subscription_esim_page
    ) {
    override val bindingVariable: Int = 23

    override val viewModel: MsDigitalSubscriptionEsimPageViewModel by viewModels()

    /**
     * Set when the bottom button routes onward, even if the flow type leads to no action. onResume
     * reads it to refetch the page after returning, then clears it so ordinary resumes do not
     * refetch.
     */
    private var isRedirectedToPaymentFlow = false


    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_e_sim_page))
    }


    /**
     * Observers are registered before the request, and the response is handled in observeData's
     * observer rather than returned here.
     */
    override fun populateUI(rootView: View) {
        hideBackButton()
        observeData()
        updateBottomButtonEnableState()
        viewModel.getContinueEsim()
    }


    /**
     * On the first resume the flag is still false, so the initial load comes only from populateUI.
     */
    override fun onResume() {
        super.onResume()
        if (isRedirectedToPaymentFlow) {
            viewModel.getContinueEsim()
            isRedirectedToPaymentFlow = false
        }
    }


    private fun observeData() {
        // Each emitted response rebuilds the header, texts, click listener and Compose content, so
        // the listener always captures the latest response.
        viewModel.getContinueEsimPage().nonNull().observe(viewLifecycleOwner) { continueEsimResponse ->

            viewModel.msHeaderInfo.value = MsHeaderInfo(
                title = continueEsimResponse.digitalSubscriptionEsimPageDto?.headerTitle,
                description = continueEsimResponse.digitalSubscriptionEsimPageDto?.headerDescription,
                isStepIndicatorVisible = false,
            )

            binding.run {
                textViewESimPageDesc.setText(continueEsimResponse.digitalSubscriptionEsimPageDto?.desc)
                buttonBottom.setText(continueEsimResponse.digitalSubscriptionEsimPageDto?.buttonTitle)
                // Taps while the selection type is anything other than 1 do nothing, which matches
                // the disabled state set in updateBottomButtonEnableState.
                buttonBottom.setOnClickListener {
                    // selection type 1 is set by the digital subscription card
                    if (viewModel.clickedSelectionType.value == 1) {
                        sharedParamsViewModel.eSIMFlow = true
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
                            eventAction = getString(R.string.gtm_screen_name_digital_subscription_e_sim_page),
                            eventLabel = continueEsimResponse.digitalSubscriptionEsimPageDto?.buttonTitle
                        )
                        isRedirectedToPaymentFlow = true
                        val flowType = continueEsimResponse.digitalSubscriptionInformation?.flowType
                        navigatePages(flowType)
                    }
                }

                composeLayout.setContent {
                    val scrollState = rememberScrollState()
                    // The selection type is read once, when this state is first remembered, and
                    // the same state object is shared by every card as its selected type.
                    val clickedRadioItem =
                        remember { mutableStateOf(viewModel.clickedSelectionType.value) }
                    MaterialTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // One card and one spacer per option, and a null DTO or option list
                            // renders nothing. Every card passes type 0 and sets the selection to
                            // 1 whichever card is tapped.
                            continueEsimResponse.digitalSubscriptionEsimPageDto?.optionList?.forEach { options ->
                                LineTypeSelectionCard(
                                    title = options.title,
                                    descList = mutableListOf(options.description) as List<String>,
                                    simCardType = 0,
                                    selectedSimCardType = clickedRadioItem,
                                    onClickWatchVideo = {},
                                    onClickToSelectionRadioButton = {
                                        viewModel.clickedSelectionType.value = 1
                                    })
                                Spacer(modifier = Modifier.height(dimens.size.m))
                            }
                        }
                    }
                }
            }
        }
        // Each true value shows the loading dialog and each false value hides it.
        viewModel.getShowLoadingLiveData().nonNull().observe(viewLifecycleOwner) { visibility ->
            if (visibility) {
                viewModel.showLoadingDialog()
            } else {
                viewModel.hideLoadingDialog()
            }
        }
        // Every emitted error message opens its own error dialog.
        viewModel.getDigitalSubscriptionError().nonNull().observe(viewLifecycleOwner) { errorMessage ->
            viewModel.showErrorDialog(errorMessage)
        }
    }

    /**
     * Payment and eSIM activation flows are handed to the shared digitalSubscriptionViewModel.
     * Profile-install updates navigate directly with the argument true. Order confirmation is
     * delegated to this page's view model. A null or any other flow type leaves the user on this
     * page.
     */
    private fun navigatePages(flowType: FlowType?) {
        when (flowType) {
            FlowType.SHOW_PAYMENT_FLOW -> {
                digitalSubscriptionViewModel.navigateTo(flowType)
            }

            FlowType.UPDATE_AFTER_ESIM_PROFILE_INSTALL -> {
                val action = NavGraphNewDigitalSubscriptionDirections
                    .actionToMsDigitalSubscriptionEsimActivationFragment(true)
                // The view is null once the fragment's view is destroyed, and in that case the
                // navigation is skipped without error.
                val navController = view?.findNavController()
                navController?.navigate(action)
            }

            FlowType.ESIM_ORDER_CONFIRMATION -> {
                viewModel.esimOrderConfirmation()
            }

            FlowType.SHOW_ESIM_ACTIVATION -> {
                digitalSubscriptionViewModel.navigateTo(flowType)
            }

            else -> {}
        }
    }

    /**
     * The button is enabled only while the selection equals 1. For example, a starting value of
     * null or 0 keeps it disabled until a card is tapped.
     */
    private fun updateBottomButtonEnableState() {
        viewModel.clickedSelectionType.observe(viewLifecycleOwner) {
            binding.buttonBottom.isEnabled = it == 1
        }
    }
}
