/*
 * Shows a screen where the user picks an eSIM activation method and then saves that choice. The
 * header and button text come from the shared digital subscription details, and the option cards
 * are built in Compose from the page data the view model emits. Tapping a card stores its
 * activation type in the view model's clicked-type LiveData and in the shared params. That same
 * LiveData drives whether the bottom button is enabled. Pressing the button sends an analytics
 * event, picks a document reading mode from the subscription type and asks the view model to save
 * the chosen method.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionEsimActivationMethodBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.extension.nonNull
import com.sysabex.acquisition.digital_subscription.model.ActivationType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.regula.ReadingMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionActivationMethodFragment : Hilt_DigitalSubscriptionActivationMethodFragment<FragmentDigitalSubscriptionEsimActivationMethodBinding, DigitalSubscriptionEsimActivationMethodViewModel>(R.layout.fragment_digital_subscription_esim_activation_method) {
    override val viewModel: DigitalSubscriptionEsimActivationMethodViewModel by viewModels()
    override val bindingVariable: Int = 21
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation_method))
    /**
     * Holds the title of the most recently tapped card and is used as the analytics event label.
     * It stays empty until a card is tapped, and also when the tapped card has a null title.
     */
    var clickedRadioButtonTitle: String = ""
    override fun populateUI(rootView: View) {
        hideBackButton()

        // The header is only replaced when activation-method details exist, so a null details
        // object leaves the view model's current header unchanged.
        digitalSubscriptionViewModel.simCardReadyActivationMethodDetails?.let { details ->
            viewModel.headerInfo.value =
                HeaderInfo(details.headerTitle, details.headerDescription, false)
        }

        // This flag is set on every call to populateUI, before any user choice, so later steps in
        // the shared params see the eSIM flow from this screen on.
        sharedParamsViewModel.eSIMFlow = true

        binding.buttonBottom.apply {
            text = digitalSubscriptionViewModel.simCardReadyActivationMethodDetails?.buttonTitle
            setOnClickListener {
                // The value read here is the activation type stored by the last card tap. If
                // nothing has been tapped and it is null, the click sends no event and saves
                // nothing.
                val index = viewModel.getClickedActivationType().value
                if (index != null) {
                    // GTM click event
                    AnalyticsUtil.sendGAEvent(
                        FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
                        getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation_method),
                        clickedRadioButtonTitle
                    )

                    // Only NEW_LINE and HYBRID_NEW_LINE subscriptions read documents by NFC. Every
                    // other type, including a null subscription type, falls back to OCR.
                    if (sharedParamsViewModel.subscriptionType in listOf(SubscriptionType.NEW_LINE, SubscriptionType.HYBRID_NEW_LINE)) {
                        sharedParamsViewModel.documentReadingMode = ReadingMode.NFC
                    } else {
                        sharedParamsViewModel.documentReadingMode = ReadingMode.OCR
                    }

                    viewModel.saveSimcardReadyActivationMethod(index)
                }
            }
        }

        observeData()
        updateBottomButtonEnableState()
    }

    private fun observeData() {
        // The screen body is built again each time the page LiveData emits a value. A null dto, or
        // a null option list, produces a column with no cards.
        viewModel.simcardActivationMethodPage.nonNull().observe(viewLifecycleOwner) { dto ->
            binding.composeLayout.apply {
                setContent {
                    val scrollState = rememberScrollState()
                    // The Compose state starts from the clicked type the view model already holds,
                    // so a choice made before the content is rebuilt still shows as selected.
                    val clickedRadioItem = remember { mutableStateOf(viewModel.getClickedActivationType().value) }
                    MaterialTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            dto?.activationOptionList.orEmpty().forEach { item ->
                                val list = mutableListOf(
                                    item.description
                                ) as List<String>
                                LineTypeSelectionCard(
                                    title = item.title,
                                    descList = list,
                                    simCardType = item.activationType,
                                    selectedSimCardType = clickedRadioItem,
                                    onClickWatchVideo = {},
                                    onClickToSelectionRadioButton = {
                                        clickedRadioButtonTitle = item.title ?: ""
                                        viewModel.getClickedActivationType().value = item.activationType
                                        when(item.activationType) {
                                            // The card's activation type is compared with the raw
                                            // value of E_DEVLET. Any other value, including null,
                                            // sets the shared activation type to NFC.
                                            ActivationType.E_DEVLET.value -> sharedParamsViewModel.activationType = ActivationType.E_DEVLET
                                            else -> sharedParamsViewModel.activationType = ActivationType.NFC
                                        }
                                    }
                                )

                                Spacer(Modifier.height(dimens.size.m))
                            }

                        }
                    }
                }
            }
        }


        // Loading state from the view model is turned into showing or hiding the loading dialog.
        viewModel.showLoadingLiveData.nonNull().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                viewModel.showLoadingDialog()
            } else {
                viewModel.hideLoadingDialog()
            }
        }

        viewModel.digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
            viewModel.showErrorDialog(it)
        }

    }

    private fun updateBottomButtonEnableState() {
        // The button is disabled only while the clicked type is -1. For example, -1 gives false,
        // while null or any other value gives true.
        viewModel.getClickedActivationType().observe(viewLifecycleOwner) {  index ->
            binding.buttonBottom.isEnabled = index == null || index != -1
        }
    }
}
