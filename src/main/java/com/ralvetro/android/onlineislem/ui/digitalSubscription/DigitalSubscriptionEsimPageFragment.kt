/*
 * Shows the digital subscription eSIM page: it loads the page content through the view model, then
 * fills the header, description, bottom button and a Compose list of option cards from the result.
 * Tapping any card sets clickedSelectionType to 1, and that value both enables the bottom button
 * and is the only case its click acts on. The click marks the shared eSIM flow, sends an analytics
 * event, raises a redirect flag and routes by the returned flow type. When the fragment resumes
 * after that redirect, the page is fetched again once. Loading and error LiveData are forwarded to
 * the view model's dialog helpers.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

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
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionEsimPageBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionEsimPageFragment :
    Hilt_DigitalSubscriptionEsimPageFragment<FragmentDigitalSubscriptionEsimPageBinding, DigitalSubscriptionEsimPageViewModel>(
        R.layout.fragment_digital_subscription_esim_page
    ) {

    override val viewModel: DigitalSubscriptionEsimPageViewModel by viewModels()
    override val bindingVariable: Int = 23

    /**
     * The GTM string for the eSIM page is passed through getDigitalSubscriptionScreenName to build
     * the reported screen name.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_e_sim_page)
        )
    }

    /**
     * Set just before the button click navigates away. onResume reads and clears it, so the
     * content is fetched again only once per return.
     */
    private var isRedirectedToPaymentFlow = false

    /**
     * Observers are attached before getContinueEsim starts the request, so the page result and the
     * loading state reach the UI.
     */
    override fun populateUI(rootView: View) {
        hideBackButton()

        observeData()
        updateBottomButtonEnableState()
        viewModel.getContinueEsim()

    }


    override fun onResume() {
        super.onResume()
        // The first load happens in populateUI. This branch only requests the page again after
        // coming back from the flow the bottom button started.
        if (isRedirectedToPaymentFlow) {
            viewModel.getContinueEsim()
            isRedirectedToPaymentFlow = false
        }
    }

    private fun observeData() {
        // Each emission rebuilds the header, texts, click listener and Compose content. The
        // listener and content are replaced, not added again.
        viewModel.continueEsimPage.nonNull().observe(viewLifecycleOwner) { continueEsimPage ->

            viewModel.headerInfo.value = HeaderInfo(
                continueEsimPage.digitalSubscriptionEsimPageDto?.headerTitle,
                continueEsimPage.digitalSubscriptionEsimPageDto?.headerDescription,
                false
            )

            binding.textViewESimPageDesc.text = continueEsimPage.digitalSubscriptionEsimPageDto?.desc
            binding.buttonBottom.text = continueEsimPage.digitalSubscriptionEsimPageDto?.buttonTitle

            // A click does nothing unless clickedSelectionType is 1, which is the same rule that
            // enables the button.
            binding.buttonBottom.setOnClickListener {
                //continue to payment flow
                if (viewModel.clickedSelectionType.value == 1) {
                    sharedParamsViewModel.eSIMFlow = true
                    AnalyticsUtil.sendGAEvent(
                        FlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.subscriptionType
                        ),
                        getString(R.string.gtm_screen_name_digital_subscription_e_sim_page),
                        continueEsimPage.digitalSubscriptionEsimPageDto?.buttonTitle
                    )
                    // The flag is raised before navigating, so the next onResume after returning
                    // reloads the page.
                    isRedirectedToPaymentFlow = true
                    navigatePages(continueEsimPage.digitalSubscriptionInformation?.flowType)
                }
            }

            binding.composeLayout.setContent {
                val scrollState = rememberScrollState()
                // Seeded once from the current clickedSelectionType value, and remember keeps it
                // across recompositions of this content.
                val radioGroupItem =
                    remember { mutableStateOf(viewModel.clickedSelectionType.value) }

                MaterialTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        continueEsimPage.digitalSubscriptionEsimPageDto?.optionList?.forEach {
                            // One card is drawn per option, and nothing is drawn when the page dto
                            // or its optionList is null. Every card's click writes 1, whichever
                            // option it shows.
                            LineTypeSelectionCard(
                                title = it.title,
                                descList = mutableListOf(it.description) as List<String>,
                                simCardType = 0,
                                selectedSimCardType = radioGroupItem,
                                onClickWatchVideo = {},
                                onClickToSelectionRadioButton = { viewModel.clickedSelectionType.value = 1 })

                            Spacer(modifier = Modifier.height(getDimens().size.m))
                        }

                    }
                }
            }
        }

        // A value of true shows the loading dialog and false hides it.
        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
            if (it) {
                viewModel.showLoadingDialog()
            } else {
                viewModel.hideLoadingDialog()
            }
        }

        viewModel.digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
            viewModel.showErrorDialog(it)
        }

    }

    /**
     * Two flow types go to the shared digitalSubscriptionViewModel.navigateTo, order confirmation
     * is handled by this view model, and profile install opens the activation fragment with true.
     * Null or any other type does nothing.
     */
    private fun navigatePages(flowType: FlowType?) {

        when (flowType) {
            FlowType.SHOW_ESIM_ACTIVATION -> digitalSubscriptionViewModel.navigateTo(flowType)
            FlowType.ESIM_ORDER_CONFIRMATION -> viewModel.esimOrderConfirmation()
            FlowType.UPDATE_AFTER_ESIM_PROFILE_INSTALL -> {
                val action =
                    NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionEsimActivationFragment(
                        true
                    )
                // If the view is already gone, the safe calls skip the navigation.
                view?.findNavController()?.navigate(action)
            }
            FlowType.SHOW_PAYMENT_FLOW -> digitalSubscriptionViewModel.navigateTo(flowType)
            else -> {}
        }

    }

    /**
     * The button is enabled only when the value is exactly 1, so null or any other number leaves
     * it disabled.
     */
    private fun updateBottomButtonEnableState() {
        viewModel.clickedSelectionType.observe(viewLifecycleOwner) {
            binding.buttonBottom.isEnabled = it == 1
        }
    }

}
