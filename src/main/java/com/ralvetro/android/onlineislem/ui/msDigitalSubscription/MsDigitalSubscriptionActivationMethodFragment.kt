/*
 * Lets the user pick how a digital subscription's SIM is activated, then records the choice.
 * populateUI fills the header and bottom button from the shared digitalSubscriptionViewModel's
 * activation details, marks the flow as eSIM and wires the observers. Each page emitted by the
 * view model is drawn as a column of selection cards, and tapping a card stores its type in both
 * view models. Tapping the bottom button sends an analytics event, picks the document reading mode
 * from the subscription type and hands the chosen type to saveSimcardReadyActivationMethod.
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
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionEsimActivationMethodBinding
import com.sysabex.ms_digital_subscription.models.MsActivationType
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel
import com.sysabex.regula.ReadingMode

class MsDigitalSubscriptionActivationMethodFragment : Hilt_MsDigitalSubscriptionActivationMethodFragment<FragmentMsDigitalSubscriptionEsimActivationMethodBinding, MsDigitalSubscriptionEsimActivationMethodViewModel>(R.layout.fragment_ms_digital_subscription_esim_activation_method) {

    /**
     * The same string resource is also passed as the screen argument of the analytics event sent
     * on the bottom button click.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation_method))

    override val viewModel: MsDigitalSubscriptionEsimActivationMethodViewModel by viewModels()

    override val bindingVariable: Int = 21

    /**
     * Title of the last tapped card, kept only to label the analytics event; a null title is
     * stored through orEmpty.
     */
    private var clickedRadioButtonTitle: String = ""

    override fun populateUI(rootView: View) {
        hideBackButton()

        // The header is only replaced when activation details exist; otherwise msHeaderInfo keeps
        // whatever value it already had.
        digitalSubscriptionViewModel.simCardReadyActivationMethodDetails?.let { simcardActivationMethodPage ->
            viewModel.msHeaderInfo.value = MsHeaderInfo(
                title = simcardActivationMethodPage.headerTitle,
                description = simcardActivationMethodPage.headerDescription,
                isStepIndicatorVisible = false
            )
        }

        // Set on every populateUI call, so later readers of the shared view model see an eSIM
        // flow.
        sharedParamsViewModel.eSIMFlow = true

        binding.apply {

            buttonBottom.text = digitalSubscriptionViewModel.simCardReadyActivationMethodDetails?.buttonTitle

            buttonBottom.setOnClickListener {
                // Nothing happens until a card has set clickedActivationType; the reading mode is
                // set first, then the chosen type goes to saveSimcardReadyActivationMethod.
                viewModel.clickedActivationType.value?.let {
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
                        getString(R.string.gtm_screen_name_digital_subscription_e_sim_activation_method),
                        clickedRadioButtonTitle
                    )

                    // NEW_LINE and HYBRID_NEW_LINE read the identity document by NFC; every other
                    // subscription type, including null, falls through to OCR.
                    if (listOf(SubscriptionType.NEW_LINE, SubscriptionType.HYBRID_NEW_LINE).contains(sharedParamsViewModel.subscriptionType)) {
                        sharedParamsViewModel.documentReadingMode = ReadingMode.NFC
                    } else {
                        sharedParamsViewModel.documentReadingMode = ReadingMode.OCR
                    }
                    viewModel.saveSimcardReadyActivationMethod(it)
                }
            }



            // Both register observers with viewLifecycleOwner, so they stop when the fragment's
            // view is destroyed.
            observeData()
            updateBottomButtonEnableState()
        }
    }

    //region observers
    private fun observeData() {
        viewModel.apply {

            // Each page emission replaces the whole Compose content, rebuilding the card list from
            // dto.activationOptionList.
            simcardActivationMethodPage.nonNull().observe(viewLifecycleOwner) { dto ->
                binding.composeLayout.setContent {

                    val scrollState = rememberScrollState()
                    // Seeded from the view model's current selection, so a rebuilt list keeps the
                    // earlier choice; this one state object is handed to every card.
                    var clickedRadioItem = remember { mutableStateOf(viewModel.clickedActivationType.value) }

                    MaterialTheme {
                        Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally

                        ) {

                           dto.activationOptionList.forEach {
                               // The single description is wrapped in a one-item list because the
                               // card takes a list of lines; tapping a card updates the title, the
                               // view model selection and the shared activation type.
                               LineTypeSelectionCard(
                                   title = it.title,
                                   descList = mutableListOf(it.description) as List<String>,
                                   selectedSimCardType = clickedRadioItem,
                                   simCardType = it.activationType,
                                   onClickWatchVideo = {},
                                   onClickToSelectionRadioButton = {
                                       clickedRadioButtonTitle = it.title.orEmpty()
                                       viewModel.clickedActivationType.value = it.activationType
                                       if(it.activationType == MsActivationType.E_DEVLET.value) {
                                           // Only an exact match with E_DEVLET's value selects
                                           // E_DEVLET; any other activation type is treated as
                                           // NFC.
                                           sharedParamsViewModel.msActivationType = MsActivationType.E_DEVLET
                                       } else {
                                           sharedParamsViewModel.msActivationType = MsActivationType.NFC
                                       }
                                   })
                               // A spacer follows each card, including the last one.
                               Spacer(Modifier.height(getDimens().size.m))
                           }

                        }

                    }

                }
            }

            // Shows or hides the loading dialog each time the view model's loading flag changes.
            showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }

            // Every error the view model emits opens an error dialog.
            digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
                showErrorDialog(it)
            }
        }
    }
    //endregion observers

    private fun updateBottomButtonEnableState() {
        viewModel.clickedActivationType.observe(viewLifecycleOwner) {
            // Only the value -1 disables the button; null and every other value enable it, though
            // with null the click handler above does nothing.
            binding.buttonBottom.isEnabled = it == null || it != -1
        }
    }

}
