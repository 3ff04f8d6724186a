/*
 * Shows a scrollable list of SIM card type cards for the digital subscription flow and lets the
 * user confirm one with the bottom button. populateUI sets up back navigation and checks eSIM
 * support on the device. It then asks the view model for the card list and registers the observers
 * and the click handler. Tapping a card writes the choice into the view model, the shared params
 * view model and this fragment's title and popup fields. The bottom button reads those fields back
 * to send analytics and to save the preference, either directly or after a two-button confirmation
 * dialog.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.compose.foundation.ScrollState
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
import androidx.navigation.fragment.findNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionLineTypeSelectionBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel
import com.sysabex.acquisition.sim_card_change.compose.LineTypeSelectionCard
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication

class DigitalSubscriptionLineTypeSelectionFragment :
    Hilt_DigitalSubscriptionLineTypeSelectionFragment<FragmentDigitalSubscriptionLineTypeSelectionBinding, DigitalSubscriptionLineTypeSelectionViewModel>(
        R.layout.fragment_digital_subscription_line_type_selection
    ) {
    override val viewModel: DigitalSubscriptionLineTypeSelectionViewModel by viewModels()
    override val bindingVariable: Int = 29

    override val screenName: String
        get() = getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_line_type_selection)
        )

    /**
     * Kept as a field so the dialog's own button and close listeners can dismiss it.
     */
    private var infoDialog: Dialog? = null
    /**
     * Empty until a card is tapped; it is then used both as the shared SIM card type name and as
     * the analytics parameter value.
     */
    var clickedRadioButtonTitle: String = ""

    /**
     * Set from the tapped card's onSelectPopup, and a non-empty value makes the bottom button show
     * a confirmation dialog instead of saving at once.
     */
    var eSimPopupDesc: String? = null
    var eSimPopupPositiveButtonText: String? = null
    var eSimPopupNegativeButtonText: String? = null

    override fun populateUI(rootView: View) {
        val navController = findNavController()
        // With four or more back stack entries, a back tap pops two destinations at once;
        // otherwise the back button is hidden.
        if (parentFragmentManager.backStackEntryCount >= 4) {
            textViewBack?.setOnClickListener {
                navController.popBackStack()
                navController.popBackStack()
            }
        } else {
            hideBackButton()
        }

        // EuiccManager only exists from API 28 (P), so older devices are always treated as not
        // supporting eSIM.
        val isESimSupported =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val em = HesabimApplication.getInstance()
                    .getSystemService(Context.EUICC_SERVICE) as? EuiccManager
                ESIMHelper.isESimSupported(em)
            } else {
                false
            }

        // The resulting list arrives through getShowSimCardTypeList. LiveData replays its latest
        // value to new observers, so registering the observer afterwards in observe() still
        // renders it.
        viewModel.getShowSimCardTypeList(isESimSupported)

        // The header is only overwritten when the shared flow holds SIM card type selection
        // content.
        digitalSubscriptionViewModel.digitalSubscriptionSimCardTypeSelect?.let {
            viewModel.headerInfo.value = HeaderInfo(
                title = it.headerTitle,
                description = it.headerDescription
            )
        }

        observe()
        updateBottomButtonEnableState()
        observeClicks()
    }

    private fun observeClicks() {
        val buttonBottom = binding.buttonBottom
        buttonBottom.text = digitalSubscriptionViewModel.digitalSubscriptionSimCardTypeSelect?.buttonTitle
        buttonBottom.setOnClickListener {
            // Null or 0 both mean no card was chosen, and the tap is then ignored. This can happen
            // because updateBottomButtonEnableState also enables the button when the value is
            // null.
            if (viewModel.clickedSimCardType.value != null && viewModel.clickedSimCardType.value != 0) {
                sharedParamsViewModel.simCardTypeName = clickedRadioButtonTitle
                // Only NEW_LINE and MNT send a selection event, each under its own event name and
                // with the chosen card title as parameter.
                when (sharedParamsViewModel.subscriptionType) {
                    SubscriptionType.NEW_LINE -> AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_yt_sim_kart_tipi_secim, mapOf(
                            getString(R.string.ga_event_parameter_name_sim_card_type) to clickedRadioButtonTitle
                        )
                    )
                    SubscriptionType.MNT -> AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_mnt_sim_kart_tipi_secim, mapOf(
                            getString(R.string.ga_event_parameter_name_sim_card_type) to clickedRadioButtonTitle
                        )
                    )
                    else -> {
                        //Do Nothing
                    }
                }
                // An empty description is treated like a missing one, so the preference is saved
                // without a dialog.
                if (eSimPopupDesc.isNullOrEmpty()) {
                    viewModel.saveSimCardTypePreference(viewModel.clickedSimCardType.value!!)
                } else {
                    // Only the positive button saves the preference. The negative button and the
                    // close icon just dismiss the dialog, leaving the selection in place so the
                    // user can pick again.
                    infoDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                        context = activity,
                        description = eSimPopupDesc,
                        positiveButtonText = eSimPopupPositiveButtonText ?: "",
                        onPositiveButtonClickListener = {
                            gaEventPopup(eSimPopupPositiveButtonText)
                            infoDialog?.dismiss()
                            viewModel.saveSimCardTypePreference(viewModel.clickedSimCardType.value!!)
                        },
                        negativeButtonText = eSimPopupNegativeButtonText ?: "",
                        onNegativeButtonClickListener = {
                            gaEventPopup(eSimPopupNegativeButtonText)
                            infoDialog?.dismiss()
                        },
                        onCloseIconClickListener = {
                            infoDialog?.dismiss()
                        })
                }
            }
        }
    }

    private fun observe() {
        with(viewModel) {
            // Each emission calls setContent again, which rebuilds the whole card list from the
            // new dto.
            getShowSimCardTypeList.nonNull().observe(viewLifecycleOwner) { dto ->
                binding.composeLayout.setContent {
                    val scrollState: ScrollState = rememberScrollState()
                    // The remembered state is seeded once per composition from the view model's
                    // current selection and is passed to every card as the shared selected type.
                    val clickedRadioItem = remember { mutableStateOf(clickedSimCardType.value) }
                    MaterialTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Cards are laid out in list order, and the index is not used.
                            dto.simCardTypeList.forEachIndexed { _, simCardItem ->
                                LineTypeSelectionCard(title = simCardItem.title,
                                    descList = simCardItem.descList,
                                    videoLabel = simCardItem.videoLabel,
                                    videoLink = simCardItem.videoLink,
                                    discountPreLabel = simCardItem.discountPreLabel,
                                    discountAmount = simCardItem.discountAmount,
                                    discountPostLabel = simCardItem.discountPostLabel,
                                    disabled = simCardItem.disabled,
                                    simCardType = simCardItem.simCardType,
                                    selectedSimCardType = clickedRadioItem,
                                    onClickWatchVideo = {
                                        requireActivity().redirectDeeplink(simCardItem.videoLink)
                                    },
                                    onClickToSelectionRadioButton = {
                                        clickedSimCardType.value = simCardItem.simCardType
                                        sharedParamsViewModel.selectedSimCardType =
                                            simCardItem.simCardType
                                        clickedRadioButtonTitle = simCardItem.title ?: ""
                                        eSimPopupDesc = null
                                        simCardItem.onSelectPopup?.let {
                                            // A card without onSelectPopup keeps the null set just
                                            // above, so a popup from an earlier selection does not
                                            // carry over. The button labels are only replaced when
                                            // a popup is present.
                                            eSimPopupDesc = it.message
                                            eSimPopupNegativeButtonText = it.cancelButtonLabel
                                            eSimPopupPositiveButtonText = it.okButtonLabel
                                        }
                                    })
                                // A spacer follows every card, including the last one.
                                Spacer(modifier = Modifier.height(dimens.size.m))
                            }
                        }
                    }
                }
            }

            // Errors from the view model are shown through its own error dialog.
            digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
                viewModel.showErrorDialog(it)
            }

            // The loading dialog is shown on true and hidden on false, and nulls are filtered out
            // before this point.
            showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
                if (it) {
                    viewModel.showLoadingDialog()
                } else {
                    viewModel.hideLoadingDialog()
                }
            }
        }
    }

    private fun updateBottomButtonEnableState() {
        // The button is enabled unless the value is exactly 0. For example, 0 disables it, while 2
        // or null enables it.
        viewModel.clickedSimCardType.observe(viewLifecycleOwner) {
            binding.buttonBottom.isEnabled =
                (it == null || it != 0)
        }
    }

    /**
     * The event category comes from the current subscription type name and the action is the fixed
     * eSIM activation string. The label is the tapped dialog button's text, which may be null.
     */
    private fun gaEventPopup(eventLabel: String?) {
        AnalyticsUtil.sendGAEvent(
            FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType),
            getString(R.string.gtm_digital_subscription_activation_with_esim),
            eventLabel
        )
    }
}
